/*
 * Binds the manage-listing layout to a ManageListingViewModel. Three Boolean StateFlows of the
 * view model decide whether the block and unblock buttons, the save button and the progress bar
 * are visible, and the three buttons' clicks call onTapBlock, onTapUnblock and onTapSave.
 * setViewModel and onFieldChange set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears those bits and updates only the views whose mask
 * matches. The flag mapping at the end names each bit.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentManageListingBindingImpl extends FragmentManageListingBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * calendarView and the save-button barrier carry no binding expression, so they are found by
     * id and placed in slots 5 and 6. Slot 0 is the root and slots 1 to 4 hold the four
     * expression-bearing views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.calendarView, 5);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.save_btn_barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 7-slot array, one slot for each index 0 to 6 unpacked below.
     */
    public FragmentManageListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentManageListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local field slots are showActions, isLoading and showSave, registered as slots 0,
        // 1 and 2. bindings[3] is btnSave and bindings[2] is btnUnblock: the casts follow the base
        // constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.applandeo.materialcalendarview.CalendarView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            );
        // Only the views that had binding tags are cleared here; calendarView and the barrier are
        // left untouched.
        this.btnBlock.setTag(null);
        this.btnSave.setTag(null);
        this.btnUnblock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        // Source id 1 goes to btnBlock, 2 to btnUnblock and 3 to btnSave when executeBindings
        // attaches the listeners.
        mCallback43 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        mCallback44 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every block in executeBindings, since 0x19, 0x1a, 0x1c
                // and 0x10 all contain it. During construction it replaces the -1L start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the viewModel variable returns false and changes nothing.
        boolean variableSet = true;
        if (no.velvavan.reiseguide.BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.listing.ManageListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.listing.ManageListingViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read and re-register all three flows from the new view
        // model without reattaching the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(no.velvavan.reiseguide.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must equal those passed to updateStateFlowRegistration: 0 is
        // showActions, 1 is isLoading and 2 is showSave. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowActions((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSave((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowActions(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelShowActions, int fieldId) {
        // Only a whole-value (_all) notification marks the flag and returns true to ask for a
        // rebind.
        if (fieldId == no.velvavan.reiseguide.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == no.velvavan.reiseguide.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelShowSave, int fieldId) {
        if (fieldId == no.velvavan.reiseguide.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so changes arriving mid-pass set new
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsLoadingGetValue = null;
        java.lang.Boolean ViewModelShowActionsGetValue = null;
        java.lang.Boolean ViewModelShowSaveGetValue = null;
        no.velvavan.reiseguide.ui.listing.ManageListingViewModel ViewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowActionsGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow ViewModelShowActions = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow ViewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow ViewModelShowSave = null;

        // 0x1f spans all five bits; with none set, the view model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means a full refresh, a new view model or a showActions change. A null
            // view model or a null value ends up false through safeUnbox.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getShowActions()
                    ViewModelShowActions = null;

                    viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getShowActions()
                    ViewModelShowActions = ViewModel.getShowActions();
                }
                    // Slot 0 is tied to whichever flow was read, null included, so later
                    // showActions emissions reach onFieldChange case 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelShowActions);


                    // read viewModel.getShowActions().getValue()
                    ViewModelShowActionsGetValue = ViewModelShowActions != null ? ((java.lang.Boolean) ViewModelShowActions.getValue()) : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowActions().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowActionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowActionsGetValue);
            }

            // Mask 0x1a covers isLoading. For example, an isLoading emission sets only 0x2: this
            // block and the progress update run, while both button blocks are skipped because 0x2
            // & 0x19 and 0x2 & 0x1c are zero.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.isLoading()
                    ViewModelIsLoading = null;

                    viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isLoading()
                    ViewModelIsLoading = ViewModel.isLoading();
                }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelIsLoading);


                    // read viewModel.isLoading().getValue()
                    ViewModelIsLoadingGetValue = ViewModelIsLoading != null ? ((java.lang.Boolean) ViewModelIsLoading.getValue()) : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLoadingGetValue);
            }

            // Mask 0x1c covers showSave, which only affects btnSave's visibility.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getShowSave()
                    ViewModelShowSave = null;

                    viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getShowSave()
                    ViewModelShowSave = ViewModel.getShowSave();
                }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelShowSave);


                    // read viewModel.getShowSave().getValue()
                    ViewModelShowSaveGetValue = ViewModelShowSave != null ? ((java.lang.Boolean) ViewModelShowSave.getValue()) : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSave().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowSaveGetValue);
            }
        }
        // Listeners are attached only on a full refresh. Each click reads mViewModel when it
        // happens, so a later view model needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBlock.setOnClickListener(mCallback43);
            this.btnSave.setOnClickListener(mCallback45);
            this.btnUnblock.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // One showActions value drives both btnBlock and btnUnblock, so they are shown and
            // hidden together.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.btnBlock, androidxDatabindingViewDataBindingSafeUnboxViewModelShowActionsGetValue);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.btnUnblock, androidxDatabindingViewDataBindingSafeUnboxViewModelShowActionsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.btnSave, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; ids other than 1, 2 and 3
        // do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                no.velvavan.reiseguide.ui.listing.ManageListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTapSave();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                no.velvavan.reiseguide.ui.listing.ManageListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTapBlock();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                no.velvavan.reiseguide.ui.listing.ManageListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTapUnblock();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showActions
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.showSave
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
