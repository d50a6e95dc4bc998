/*
 * Connects the review form's views to a ReviewListingViewModel in both directions. executeBindings
 * reads five view-model StateFlows, registering each under local field id 0 to 4 so that a new
 * value reaches onFieldChange, which sets the matching bit in mDirtyFlags and schedules another
 * pass; that pass redraws only the views whose masks share a set bit. Checkbox and text edits flow
 * back through two inverse listeners that write into their flows. Taps on the TextView in slot 4,
 * the save button and the rating bar call view-model methods through numbered callbacks that route
 * into the _internalCallback methods.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

/**
 * The two Listener interfaces let the callback objects built in the constructor hand events back
 * to this binding together with their numeric id.
 */
public class FragmentReviewListingBindingImpl extends FragmentReviewListingBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener, no.velvavan.reiseguide.generated.callback.OnRatingBarChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views have ids but no expressions, so they take slots 7 to 9 after the seven
        // tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.rating_title, 8);
        sViewsWithIds.put(R.id.review_title, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;

    // Inverse Binding Event Handlers
    private InverseBindingListener reviewAllowPublishandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.allowPublish
            boolean callbackArg_0 = reviewAllowPublish.isChecked();
            // localize variables for thread safety
            // viewModel
            no.velvavan.reiseguide.ui.listing.ReviewListingViewModel viewModel = mViewModel;
            // viewModel.allowPublish
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAllowPublish = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // When there is no view model, or its flow is null, the change is dropped and the box
            // keeps its state only until the next rebind sets it from the flow.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAllowPublish = viewModel.getAllowPublish();

                if (viewModelAllowPublish != null) {
                    // The new value comes back through onFieldChange id 0 and setChecked;
                    // StateFlow ignores a value equal to the current one and the adapter skips an
                    // unchanged state, so the round trip does not loop.
                    viewModelAllowPublish.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on the EditText by setTextWatcher; getTextString turns the field's text into a
     * String before it is written to the flow.
     */
    private InverseBindingListener reviewTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.reviewText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reviewText);
            // localize variables for thread safety
            // viewModel.reviewText
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelReviewText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            no.velvavan.reiseguide.ui.listing.ReviewListingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReviewText = viewModel.getReviewText();

                if (viewModelReviewText != null) {
                    // The write raises bit 0x10, and the later setText in the adapter skips text
                    // equal to what the field already shows.
                    viewModelReviewText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // OnClick listener fields
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both click listeners are built once and installed only on a 0x40 pass; their ids 2 and 3
     * choose the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback3;
    // OnRatingChanged listener fields
    private final android.widget.RatingBar.OnRatingBarChangeListener mCallback1;

    /**
     * Pending-work bit set, laid out in the flag mapping after the class; the -1 start is replaced
     * by 0x40 when the constructor calls invalidateAll, and every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentReviewListingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: seven tagged views plus the three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentReviewListingBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 5 local fields match the flow ids 0 to 4 used by updateStateFlowRegistration and
        // onFieldChange; slots map as rating bar 1, text 2, checkbox 3, save button 5, titles 7 to
        // 9.
        super(bindingComponent, root, 5
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewAllowPublish.setTag(null);
        this.reviewText.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        mCallback3 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        mCallback1 = new no.velvavan.reiseguide.generated.callback.OnRatingBarChangeListener(this, 1);
        // Runs after the callbacks exist, because the 0x40 pass it schedules installs them on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone triggers every read block, since each mask 0x61, 0x62, 0x64, 0x6a and
            // 0x70 contains it, and it also installs the listeners; plain assignment loses nothing
            // because it covers every other bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.listing.ReviewListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.listing.ReviewListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every read mask, so the next pass re-reads and re-registers all five
            // flows on the new model without reinstalling listeners; with null every read is null,
            // giving an unchecked box, rating 0, null text and false for both visibility calls.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the flow was registered under in executeBindings, which fixes the
        // cast used in each case.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllowPublish((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaving((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRating((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSaveVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReviewText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllowPublish(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelAllowPublish, int fieldId) {
        // Flow changes arrive with BR._all; returning true makes the base class schedule a rebind,
        // while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSaveVisible, int fieldId) {
        // Bit 0x8 appears only in mask 0x6a, so a change here re-evaluates just the save button's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelReviewText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs survive and cause a
        // fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isSaving.value
        java.lang.Boolean viewModelIsSavingValue = null;
        // safeUnbox(viewModel.isSaving.value)
        boolean safeUnboxViewModelIsSavingValue = false;
        // !safeUnbox(viewModel.isSaving.value)
        boolean notSafeUnboxViewModelIsSavingValue = false;
        // viewModel.isSaveVisible.value ? !viewModel.isSaving.value : false
        boolean saveBtnVisible = false;
        // viewModel.rating
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelRating = null;
        // viewModel.allowPublish
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAllowPublish = null;
        // viewModel.isSaving
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsSaving = null;
        // viewModel.reviewText
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelReviewText = null;
        // safeUnbox(viewModel.allowPublish.value)
        boolean viewModelAllowPublishValue = false;
        // viewModel.reviewText.value
        java.lang.String viewModelReviewTextValue = null;
        // viewModel
        no.velvavan.reiseguide.ui.listing.ReviewListingViewModel viewModel = mViewModel;
        // viewModel.rating.value
        java.lang.Integer viewModelRatingValue = null;
        // safeUnbox(viewModel.rating.value)
        int safeUnboxViewModelRatingValue = 0;
        // viewModel.isSaveVisible.value
        java.lang.Boolean viewModelIsSaveVisibleValue = null;
        // safeUnbox(viewModel.isSaveVisible.value)
        boolean safeUnboxViewModelIsSaveVisibleValue = false;
        // viewModel.isSaveVisible
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSaveVisible = null;

        // 0x7f covers bits 0 to 6; bits 0x80 and 0x100 are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.allowPublish
                    viewModelAllowPublish = ((viewModel != null) ? viewModel.getAllowPublish() : null);

                    // Registering under id 0 replaces any earlier flow held for that id, so after
                    // setViewModel only the new model's flow is observed.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAllowPublish);


                    if (viewModelAllowPublish != null) {
                        // read safeUnbox(viewModel.allowPublish.value)
                        viewModelAllowPublishValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowPublish.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.isSaving
                    viewModelIsSaving = ((viewModel != null) ? viewModel.isSaving() : null);

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSaving);


                    if (viewModelIsSaving != null) {
                        // read viewModel.isSaving.value
                        viewModelIsSavingValue = viewModelIsSaving.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaving.value)
                    safeUnboxViewModelIsSavingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.rating
                    viewModelRating = ((viewModel != null) ? viewModel.getRating() : null);

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.value
                        viewModelRatingValue = viewModelRating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rating.value)
                    safeUnboxViewModelRatingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingValue);
            }
            // 0x6a includes isSaving's bit 0x2 as well as 0x8, because the save button depends on
            // both flows.
            if ((dirtyFlags & 0x6aL) != 0) {

                    // read viewModel.isSaveVisible
                    viewModelIsSaveVisible = ((viewModel != null) ? viewModel.isSaveVisible() : null);

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsSaveVisible);


                    if (viewModelIsSaveVisible != null) {
                        // read viewModel.isSaveVisible.value
                        viewModelIsSaveVisibleValue = viewModelIsSaveVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveVisible.value)
                    safeUnboxViewModelIsSaveVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveVisibleValue);

                        // 0x100 makes the isSaving branch below be evaluated
                        if (safeUnboxViewModelIsSaveVisibleValue) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            // With isSaveVisible false the button is hidden whatever isSaving
                            // holds, so the isSaving read below is skipped.
                            dirtyFlags |= 0x80L;
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.reviewText
                    viewModelReviewText = ((viewModel != null) ? viewModel.getReviewText() : null);

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelReviewText);


                    if (viewModelReviewText != null) {
                        // read viewModel.reviewText.value
                        viewModelReviewTextValue = viewModelReviewText.getValue();
                    }
            }
        }

        // Reached whenever isSaveVisible is true, even if isSaving's own bit is clear;
        // re-registering the same flow under id 1 keeps its observation in place.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read viewModel.isSaving
                    viewModelIsSaving = ((viewModel != null) ? viewModel.isSaving() : null);

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSaving);


                    if (viewModelIsSaving != null) {
                        // read viewModel.isSaving.value
                        viewModelIsSavingValue = viewModelIsSaving.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaving.value)
                    safeUnboxViewModelIsSavingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaving.value)
                    notSafeUnboxViewModelIsSavingValue = !safeUnboxViewModelIsSavingValue;
        }
        // For example isSaveVisible true with isSaving false gives true; isSaving true gives
        // false; isSaveVisible false gives false without reading isSaving.
        if ((dirtyFlags & 0x6aL) != 0) {

                // read viewModel.isSaveVisible.value ? !viewModel.isSaving.value : false
                saveBtnVisible = ((safeUnboxViewModelIsSaveVisibleValue)?(notSafeUnboxViewModelIsSavingValue):(false));
        }

        // Listeners are installed only on a 0x40 pass; they read mViewModel when an event fires,
        // so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(this.mCallback2);
            // The rating bar gets no inverse listener, so user ratings reach the model only
            // through mCallback1 and onRatingChange.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, this.mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reviewAllowPublish, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.reviewAllowPublishandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reviewText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reviewTextandroidTextAttrChanged);
            this.saveBtn.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Receives false when the view model or isSaving is null, because safeUnbox turns null
            // into false.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView6, safeUnboxViewModelIsSavingValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null rating flow or value becomes 0 through safeUnbox.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, safeUnboxViewModelRatingValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reviewAllowPublish, viewModelAllowPublishValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null view model leaves viewModelReviewTextValue null, and that null is what
            // reaches the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewText, viewModelReviewTextValue);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.saveBtn, saveBtnVisible);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 comes from the TextView in slot 4 and case 3 from the save button; without a view
        // model a tap does nothing, and other ids are ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                no.velvavan.reiseguide.ui.listing.ReviewListingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapAllowPublish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                no.velvavan.reiseguide.ui.listing.ReviewListingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapSave();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the rating bar listener is the only one routed here; only
     * the new rating value is passed to the view model.
     */
    public final void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        no.velvavan.reiseguide.ui.listing.ReviewListingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRatingChange(callbackArg_1);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.allowPublish
//   flag 1 (0x2L): viewModel.isSaving
//   flag 2 (0x4L): viewModel.rating
//   flag 3 (0x8L): viewModel.isSaveVisible
//   flag 4 (0x10L): viewModel.reviewText
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
//   flag 7 (0x80L): viewModel.isSaveVisible.value is false
//   flag 8 (0x100L): viewModel.isSaveVisible.value is true
//  flag mapping end
