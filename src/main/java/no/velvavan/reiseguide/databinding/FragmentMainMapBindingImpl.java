/*
 * Connects the main map layout to a MainMapViewModel. It casts the layout's views into binding
 * fields and observes three Boolean StateFlows of the view model. On each bind pass it sets the
 * tints of the turistveg and waste-station buttons, the turistveg icon and the visibility of a
 * progress bar, and it routes three button clicks back to the view model. setViewModel and
 * onFieldChange only set bits in mDirtyFlags under the object's lock and ask for a rebind;
 * executeBindings later takes and clears those bits and touches only the views whose bits were
 * set. The flag mapping at the end of the class names each bit.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.velvavan.reiseguide.R;

public class FragmentMainMapBindingImpl extends FragmentMainMapBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and given slots 5 to 10.
     * Slot 0 is the root and slots 1 to 4 hold the views that do carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.mapView, 5);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.insets_guideline_top, 6);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.insets_guideline_start, 7);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.insets_guideline_end, 8);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.map_sheet, 9);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.fragment_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills an 11-slot array, one slot for each index 0
     * to 10 that the private constructor unpacks.
     */
    public FragmentMainMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field slots, matching the three StateFlows registered as
        // slots 0, 1 and 2 in executeBindings. The casts must follow the base constructor's
        // parameter order, not the slot numbers.
        super(bindingComponent, root, 3
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.mapbox.maps.MapView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        // The views that held binding tags in the layout have their tags cleared once they are
        // stored in fields. The root instead gets the binding itself through setRootTag.
        this.locateMeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.turistvegButton.setTag(null);
        this.wasteStationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        // executeBindings attaches id 1 to locateMeButton, 2 to turistvegButton and 3 to
        // wasteStationButton.
        mCallback48 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        mCallback46 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the buttons have no click listeners and
        // nothing reflects the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1L start value. Bit 0x10 alone is enough
                // because every mask tested in executeBindings (0x19, 0x1a, 0x1c and 0x10)
                // contains it, so one pass refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the view-model bit 0x8 or a StateFlow bit, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the viewModel variable, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (no.velvavan.reiseguide.BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.map.MainMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.map.MainMapViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // the new view model. Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so all three flows are
        // re-read and re-registered, while the listener bit 0x10 stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding's own viewModel property; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(no.velvavan.reiseguide.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration, so 0, 1 and 2 must
        // match the slots used for showDumpStations, showTuristveger and turistvegLoading in
        // executeBindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDumpStations((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTuristveger((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTuristvegLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDumpStations(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowDumpStations, int fieldId) {
        // Only a whole-value change (the _all field id) marks bit 0x1; returning true tells
        // ViewDataBinding that a rebind is needed.
        if (fieldId == no.velvavan.reiseguide.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTuristveger(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowTuristveger, int fieldId) {
        if (fieldId == no.velvavan.reiseguide.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTuristvegLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelTuristvegLoading, int fieldId) {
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
        // The flags are copied and reset under the lock before any view is touched. A change that
        // arrives during this pass therefore sets fresh bits and schedules another pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its block is skipped. Every one is applied to a view
        // only under the same mask that computed it, so the defaults never reach a view.
        java.lang.Boolean ViewModelShowTuristvegerGetValue = null;
        java.lang.Boolean ViewModelTuristvegLoadingGetValue = null;
        no.velvavan.reiseguide.ui.map.MainMapViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelShowDumpStationsGetValue = null;
        android.graphics.drawable.Drawable viewModelTuristvegLoadingAndroidxAppcompatContentResResIdDrawableIcTuristvegerJavaLangObjectNullIcTuristveger = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTuristvegLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTuristvegerGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDumpStationsGetValue = false;
        kotlinx.coroutines.flow.StateFlow ViewModelShowDumpStations = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDumpStationsGetValueAndroidDatabindingBaseR_colorGreenAndroidDatabindingBaseR_colorDividerGrey = 0;
        kotlinx.coroutines.flow.StateFlow ViewModelShowTuristveger = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowTuristvegerGetValueAndroidDatabindingBaseR_colorTuristvegerAndroidDatabindingBaseR_colorDividerGrey = 0;
        kotlinx.coroutines.flow.MutableStateFlow ViewModelTuristvegLoading = null;

        // 0x1f covers all five bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the full-refresh bit 0x10, the view-model bit 0x8 and the
            // showDumpStations bit 0x1. For example, a showTuristveger change alone sets only 0x2,
            // skips this block and leaves the waste-station tint as it was; true picks the green
            // color, false picks divider_grey.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getShowDumpStations()
                    ViewModelShowDumpStations = null;

                    // A null view model yields a null flow. The value read below is then null,
                    // safeUnbox turns it into false, and the button is tinted divider_grey.
                    viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getShowDumpStations()
                    ViewModelShowDumpStations = ViewModel.getShowDumpStations();
                }
                    // Ties slot 0 to whichever flow was just read, so emissions from the current
                    // view model's flow reach onFieldChange case 0. This runs even when the flow
                    // is null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelShowDumpStations);


                    // read viewModel.getShowDumpStations().getValue()
                    ViewModelShowDumpStationsGetValue = ViewModelShowDumpStations != null ? ((java.lang.Boolean) ViewModelShowDumpStations.getValue()) : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowDumpStations().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDumpStationsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowDumpStationsGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDumpStationsGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowDumpStations().getValue()) ? @color/green : @color/divider_grey
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDumpStationsGetValueAndroidDatabindingBaseR_colorGreenAndroidDatabindingBaseR_colorDividerGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDumpStationsGetValue) ? (getColorFromResource(wasteStationButton, R.color.green)) : (getColorFromResource(wasteStationButton, R.color.divider_grey)));
            }

            // The same steps for showTuristveger under mask 0x1a (0x10, 0x8 and 0x2). True tints
            // turistvegButton with the turistveger color; false or a missing value gives
            // divider_grey.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getShowTuristveger()
                    ViewModelShowTuristveger = null;

                    viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getShowTuristveger()
                    ViewModelShowTuristveger = ViewModel.getShowTuristveger();
                }
                    // Slot 1 must agree with case 1 in onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelShowTuristveger);


                    // read viewModel.getShowTuristveger().getValue()
                    ViewModelShowTuristvegerGetValue = ViewModelShowTuristveger != null ? ((java.lang.Boolean) ViewModelShowTuristveger.getValue()) : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowTuristveger().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTuristvegerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowTuristvegerGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTuristvegerGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowTuristveger().getValue()) ? @color/turistveger : @color/divider_grey
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTuristvegerGetValueAndroidDatabindingBaseR_colorTuristvegerAndroidDatabindingBaseR_colorDividerGrey = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowTuristvegerGetValue) ? (getColorFromResource(turistvegButton, R.color.turistveger)) : (getColorFromResource(turistvegButton, R.color.divider_grey)));
            }

            // Mask 0x1c (0x10, 0x8 and 0x4) covers turistvegLoading. While it is true the
            // turistveg button gets no drawable; otherwise it gets ic_turistveger, loaded through
            // AppCompatResources with the button's context.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.getTuristvegLoading()
                    ViewModelTuristvegLoading = null;

                    viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getTuristvegLoading()
                    ViewModelTuristvegLoading = ViewModel.getTuristvegLoading();
                }
                    // Slot 2 matches case 2 in onFieldChange, where the object is cast to
                    // MutableStateFlow, the same type read here.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelTuristvegLoading);


                    // read viewModel.getTuristvegLoading().getValue()
                    ViewModelTuristvegLoadingGetValue = ViewModelTuristvegLoading != null ? ((java.lang.Boolean) ViewModelTuristvegLoading.getValue()) : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTuristvegLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTuristvegLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTuristvegLoadingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTuristvegLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTuristvegLoading().getValue()) ? null : @androidx.appcompat.content.res.AppCompatResources.getDrawable(turistvegButton.getContext(), R.drawable.ic_turistveger)
                    viewModelTuristvegLoadingAndroidxAppcompatContentResResIdDrawableIcTuristvegerJavaLangObjectNullIcTuristveger = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTuristvegLoadingGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(turistvegButton.getContext(), R.drawable.ic_turistveger)));
            }
        }
        // Listeners are attached only on a full refresh. A new view model needs no new listeners
        // because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.locateMeButton.setOnClickListener(mCallback46);
            this.turistvegButton.setOnClickListener(mCallback47);
            this.wasteStationButton.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // One loading value drives both calls, so the progress bar mboundView3 and the empty
            // turistveg icon always change together.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelTuristvegLoadingGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.turistvegButton, viewModelTuristvegLoadingAndroidxAppcompatContentResResIdDrawableIcTuristvegerJavaLangObjectNullIcTuristveger);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value passed is a color int that getColorFromResource has already resolved, not
            // a resource id.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setTint(this.turistvegButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowTuristvegerGetValueAndroidDatabindingBaseR_colorTuristvegerAndroidDatabindingBaseR_colorDividerGrey);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setTint(this.wasteStationButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowDumpStationsGetValueAndroidDatabindingBaseR_colorGreenAndroidDatabindingBaseR_colorDividerGrey);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; an id other than 1, 2 or 3 does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                no.velvavan.reiseguide.ui.map.MainMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTapTuristveger();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                no.velvavan.reiseguide.ui.map.MainMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTapDumpStations();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                no.velvavan.reiseguide.ui.map.MainMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTapLocate();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showDumpStations
        flag 1 (0x2L): viewModel.showTuristveger
        flag 2 (0x4L): viewModel.turistvegLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
