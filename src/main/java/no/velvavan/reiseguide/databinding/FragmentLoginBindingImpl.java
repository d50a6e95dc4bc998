/*
 * Connects the login screen layout to a LoginViewModel. It holds the resolved views and three
 * included sub-layouts, watches ten view-model state flows, and pushes their values into
 * visibility, text, button label and loading state. Pending work is kept as bits in mDirtyFlags:
 * setViewModel, invalidateAll and flow notifications set bits and request a rebind, and
 * executeBindings later consumes the bits and updates only the matching views before running the
 * included bindings. Four click listeners built in the constructor route taps back through
 * _internalCallbackOnClick to the current view model. The constructor calls invalidateAll, so the
 * first pass always covers every view.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import no.velvavan.reiseguide.BR;

/**
 * Implementing the Listener interface lets each OnClickListener created below report its numeric
 * source id back to this object instead of holding its own view-model logic.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array: slots 0–6 are views with binding expressions, 7–9
        // are the included layouts and 10–16 are plain views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The three includes live inside view slot 2. Slots 7 and 8 both come from the toast_error
        // layout and slot 9 from btn_with_loading.
        sIncludes.setIncludes(2, 
            new String[] {"toast_error", "toast_error", "btn_with_loading"},
            new int[] {7, 8, 9},
            new int[] {no.velvavan.reiseguide.R.layout.toast_error,
                        no.velvavan.reiseguide.R.layout.toast_error,
                        no.velvavan.reiseguide.R.layout.btn_with_loading});
        // These seven views only need to be located, so they take slots 10–16 and are never
        // updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.bg, 10);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.logo, 11);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.top_barrier, 12);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.email_input_layout, 13);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.email_input, 14);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.password_input, 15);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.input_barrier, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final no.velvavan.reiseguide.ui.common.ClickableTextView mboundView5;
    @NonNull
    private final no.velvavan.reiseguide.ui.common.ClickableTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array using the two
        // static tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields and matches the case ids 0–9 handled in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (no.velvavan.reiseguide.databinding.ToastErrorBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (no.velvavan.reiseguide.databinding.BtnWithLoadingBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (no.velvavan.reiseguide.ui.common.ClickableTextView) bindings[4]
            , (no.velvavan.reiseguide.databinding.ToastErrorBinding) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            );
        setContainedBinding(this.errorToast);
        // Bound views have their tags cleared once they have been placed into the bindings array.
        this.formLayout.setTag(null);
        setContainedBinding(this.loginBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (no.velvavan.reiseguide.ui.common.ClickableTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (no.velvavan.reiseguide.ui.common.ClickableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.registerBtn.setTag(null);
        setContainedBinding(this.successToast);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback33 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        mCallback34 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 4);
        mCallback32 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        mCallback31 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800, so the first
        // executeBindings does the one-time setup and also reads every flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x800. For example, 0xc01 & 0x800 is nonzero, so the isInitializing block runs
                // as well.
                mDirtyFlags = 0x800L;
        }
        // Included layouts are invalidated too, so a full refresh reaches their views and not only
        // this binding's own views.
        this.successToast.invalidateAll();
        this.errorToast.invalidateAll();
        this.loginBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock. The included bindings are
            // then asked one after another, and the first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (successToast.hasPendingBindings()) {
            return true;
        }
        if (errorToast.hasPendingBindings()) {
            return true;
        }
        if (loginBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false and changes nothing. A null view model is
        // accepted and clears every bound value on the next pass.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.login.LoginViewModel ViewModel) {
        // Flag 0x400 appears in every per-flow mask (0xc01, 0xc02, 0xc08, 0xc20, 0xc40, 0xd00,
        // 0xe00) but not in the 0x800 setup block. A new view model therefore re-reads all flows
        // without setting the icons or listeners again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the three included bindings so they follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.successToast.setLifecycleOwner(lifecycleOwner);
        this.errorToast.setLifecycleOwner(lifecycleOwner);
        this.loginBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateStateFlowRegistration in executeBindings: 0,
        // 1, 3, 5, 6, 8 and 9 are flows, while 2, 4 and 7 are the included bindings. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInitializing(((MutableStateFlow<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelForgotSuccess(((MutableStateFlow<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeLoginBtn((no.velvavan.reiseguide.databinding.BtnWithLoadingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryActionLabel(((StateFlow<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeErrorToast((no.velvavan.reiseguide.databinding.ToastErrorBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsForgotVisible(((StateFlow<java.lang.Boolean>) object), fieldId);
            case 6 :
                return onChangeViewModelIsSignInVisible(((StateFlow<java.lang.Boolean>) object), fieldId);
            case 7 :
                return onChangeSuccessToast((no.velvavan.reiseguide.databinding.ToastErrorBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSignInError(((MutableStateFlow<java.lang.String>) object), fieldId);
            case 9 :
                return onChangeViewModelIsLoading(((MutableStateFlow<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInitializing(MutableStateFlow<java.lang.Boolean> ViewModelIsInitializing, int fieldId) {
        // Only a whole-value notification (BR._all) marks the flag. Any other field id returns
        // false and leaves mDirtyFlags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForgotSuccess(MutableStateFlow<java.lang.String> ViewModelForgotSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x10 and 0x80 from the three included bindings are not tested by any mask in
     * executeBindings. Within this class their only effect is a nonzero mDirtyFlags, and the
     * children are run at the end of every pass anyway.
     */
    private boolean onChangeLoginBtn(no.velvavan.reiseguide.databinding.BtnWithLoadingBinding LoginBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryActionLabel(StateFlow<java.lang.String> ViewModelPrimaryActionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorToast(no.velvavan.reiseguide.databinding.ToastErrorBinding ErrorToast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForgotVisible(StateFlow<java.lang.Boolean> ViewModelIsForgotVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSignInVisible(StateFlow<java.lang.Boolean> ViewModelIsSignInVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessToast(no.velvavan.reiseguide.databinding.ToastErrorBinding SuccessToast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignInError(MutableStateFlow<java.lang.String> ViewModelSignInError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableStateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock. A flow change that arrives during the
        // pass sets a fresh bit for a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        no.velvavan.reiseguide.ui.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelIsInitializingValue = false;
        boolean notViewModelIsInitializing = false;
        java.lang.String viewModelForgotSuccessValue = null;
        boolean viewModelForgotSuccessNotEmpty = false;
        java.lang.String viewModelPrimaryActionLabelValue = null;
        boolean viewModelIsForgotVisibleValue = false;
        boolean viewModelIsSignInVisibleValue = false;
        java.lang.String viewModelSignInErrorValue = null;
        boolean viewModelSignInErrorNotEmpty = false;
        java.lang.Boolean viewModelIsLoadingValue = null;

        // 0xf6b covers every bit except 0x4, 0x10 and 0x80. When only included-binding bits are
        // set, no flow is read.
        if ((dirtyFlags & 0xf6bL) != 0) {

            // 0xc01 is 0x800 | 0x400 | 0x1, so this block runs on a full invalidation, on a new
            // view model or on an isInitializing change.
            if ((dirtyFlags & 0xc01L) != 0) {
                MutableStateFlow<java.lang.Boolean> viewModelIsInitializing = null;
                if (viewModel != null) {
                    // read viewModel.isInitializing
                    viewModelIsInitializing = viewModel.isInitializing();
                }
                // Points observation slot 0 at the current flow; when there is no view model, null
                // is passed instead. The slot number must match case 0 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsInitializing);
                // safeUnbox turns a missing flow or null value into false. With no view model the
                // form is therefore shown and the progress bar is hidden.
                viewModelIsInitializingValue = ViewDataBinding.safeUnbox(viewModelIsInitializing != null ? viewModelIsInitializing.getValue() : null);
                notViewModelIsInitializing = !viewModelIsInitializingValue;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                MutableStateFlow<java.lang.String> viewModelForgotSuccess = null;
                if (viewModel != null) {
                    // read viewModel.forgotSuccess
                    viewModelForgotSuccess = viewModel.getForgotSuccess();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelForgotSuccess);
                if (viewModelForgotSuccess != null) {
                    viewModelForgotSuccessValue = viewModelForgotSuccess.getValue();
                }
                // a null message counts as not empty
                viewModelForgotSuccessNotEmpty = !(viewModelForgotSuccessValue != null ? viewModelForgotSuccessValue.isEmpty() : false);
            }
            // The label is left null when there is no view model or the flow holds null, and null
            // is then passed to setLabel.
            if ((dirtyFlags & 0xc08L) != 0) {
                StateFlow<java.lang.String> viewModelPrimaryActionLabel = null;
                if (viewModel != null) {
                    // read viewModel.primaryActionLabel
                    viewModelPrimaryActionLabel = viewModel.getPrimaryActionLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPrimaryActionLabel);
                if (viewModelPrimaryActionLabel != null) {
                    viewModelPrimaryActionLabelValue = viewModelPrimaryActionLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsForgotVisible = null;
                if (viewModel != null) {
                    // read viewModel.isForgotVisible
                    viewModelIsForgotVisible = viewModel.isForgotVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsForgotVisible);
                viewModelIsForgotVisibleValue = ViewDataBinding.safeUnbox(viewModelIsForgotVisible != null ? viewModelIsForgotVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsSignInVisible = null;
                if (viewModel != null) {
                    // read viewModel.isSignInVisible
                    viewModelIsSignInVisible = viewModel.isSignInVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsSignInVisible);
                viewModelIsSignInVisibleValue = ViewDataBinding.safeUnbox(viewModelIsSignInVisible != null ? viewModelIsSignInVisible.getValue() : null);
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, which is the same mask used to update the error
            // toast below.
            if ((dirtyFlags & 0xd00L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSignInError = null;
                if (viewModel != null) {
                    // read viewModel.signInError
                    viewModelSignInError = viewModel.getSignInError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelSignInError);
                if (viewModelSignInError != null) {
                    viewModelSignInErrorValue = viewModelSignInError.getValue();
                }
                // a null message counts as not empty
                viewModelSignInErrorNotEmpty = !(viewModelSignInErrorValue != null ? viewModelSignInErrorValue.isEmpty() : false);
            }
            // 0xe00 is 0x800 | 0x400 | 0x200. The value stays boxed, so null reaches setIsLoading
            // when the flow or its value is missing.
            if ((dirtyFlags & 0xe00L) != 0) {
                MutableStateFlow<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }
            }
        }
        // Runs only after invalidateAll, not after setViewModel. The listeners look up mViewModel
        // at tap time, so they do not need rebinding when the view model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.errorToast.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), no.velvavan.reiseguide.R.drawable.ic_warning));
            this.errorToast.setIconColor(getColorFromResource(getRoot(), no.velvavan.reiseguide.R.color.red));
            this.loginBtn.setLoadingTint(getColorFromResource(getRoot(), no.velvavan.reiseguide.R.color.white));
            this.loginBtn.setOnClick(mCallback31);
            this.mboundView5.setOnClickListener(mCallback33);
            this.mboundView6.setOnClickListener(mCallback34);
            this.registerBtn.setOnClickListener(mCallback32);
            this.successToast.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), no.velvavan.reiseguide.R.drawable.ic_checkmark_circle));
            this.successToast.setIconColor(getColorFromResource(getRoot(), no.velvavan.reiseguide.R.color.green));
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.errorToast.getRoot(), viewModelSignInErrorNotEmpty);
            this.errorToast.setText(viewModelSignInErrorValue);
        }
        // The form and the progress bar always take opposite visibility, because one uses the
        // value and the other its negation.
        if ((dirtyFlags & 0xc01L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.formLayout, notViewModelIsInitializing);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView1, viewModelIsInitializingValue);
        }
        // Tied to isLoading only (0xe00), so the label and the loading state of the button update
        // independently.
        if ((dirtyFlags & 0xe00L) != 0) {
            this.loginBtn.setIsLoading(viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.loginBtn.setLabel(viewModelPrimaryActionLabelValue);
        }
        // One sign-in flag drives three views: mboundView5, whose tap calls onTapForgot, the
        // password field and the register button.
        if ((dirtyFlags & 0xc40L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView5, viewModelIsSignInVisibleValue);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.passwordInputLayout, viewModelIsSignInVisibleValue);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.registerBtn, viewModelIsSignInVisibleValue);
        }
        // mboundView6 is shown with the forgot-password state, and tapping it calls onTapSignIn.
        if ((dirtyFlags & 0xc20L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView6, viewModelIsForgotVisibleValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.successToast.getRoot(), viewModelForgotSuccessNotEmpty);
            this.successToast.setText(viewModelForgotSuccessValue);
        }
        // The included bindings run after this pass has pushed text, icons and loading state into
        // them, so those values reach their views in the same pass.
        executeBindingsOn(successToast);
        executeBindingsOn(errorToast);
        executeBindingsOn(loginBtn);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the four listeners. 1 is loginBtn and calls onTapPrimary, 2 is
        // registerBtn and calls onTapRegister, 3 is mboundView5 and calls onTapForgot, and 4 is
        // mboundView6 and calls onTapSignIn. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap that arrives before a view model is set is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapPrimary();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapRegister();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapForgot();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                no.velvavan.reiseguide.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapSignIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInitializing
        flag 1 (0x2L): viewModel.forgotSuccess
        flag 2 (0x4L): loginBtn
        flag 3 (0x8L): viewModel.primaryActionLabel
        flag 4 (0x10L): errorToast
        flag 5 (0x20L): viewModel.isForgotVisible
        flag 6 (0x40L): viewModel.isSignInVisible
        flag 7 (0x80L): successToast
        flag 8 (0x100L): viewModel.signInError
        flag 9 (0x200L): viewModel.isLoading
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
