/*
 * Connects the filter sheet views to MapSheetViewModel in both directions. Three StateFlows on the
 * view model (ratingText, filters and pitchesText) are registered as observed fields 0 to 2. A
 * change to one of them sets its dirty bit, and executeBindings then re-reads only the flows whose
 * masks match and writes their values into the switch, sliders, value texts and the reset
 * control's visibility. User input returns through five listener objects, each built with a source
 * id; the _internalCallback methods switch on that id to call the matching view-model method.
 * Listeners are attached only when flag 0x10 is set.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class FragmentFilterSheetBindingImpl extends FragmentFilterSheetBinding implements no.velvavan.reiseguide.generated.callback.OnValueChangeListener.Listener, no.velvavan.reiseguide.generated.callback.OnCheckedChangeListener.Listener, no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 18 hold views that need only a reference; slots 0 to 7 hold the views the
        // binding writes to or listens on, which appear in the setTag(null) calls below.
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.highlight_label, 10);
        sViewsWithIds.put(R.id.categories_label, 11);
        sViewsWithIds.put(R.id.categories_list, 12);
        sViewsWithIds.put(R.id.pitches_label, 13);
        sViewsWithIds.put(R.id.rating_label, 14);
        sViewsWithIds.put(R.id.about_label, 15);
        sViewsWithIds.put(R.id.about_list, 16);
        sViewsWithIds.put(R.id.facilities_label, 17);
        sViewsWithIds.put(R.id.facilities_list, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Shown only while the filters are not empty, and a tap calls onTapResetFilters.
     */
    @NonNull
    private final no.velvavan.reiseguide.ui.common.ClickableTextView mboundView2;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;
    /**
     * Field numbers do not match source ids: mCallback35 to mCallback39 carry ids 1 to 5, and
     * those ids are what the _internalCallback switches test.
     */
    private final no.velvavan.reiseguide.system.prelude.OnValueChangeListener mCallback39;
    private final android.view.View.OnClickListener mCallback35;
    private final no.velvavan.reiseguide.system.prelude.OnValueChangeListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;

    /**
     * 19 is the bindings array size (slots 0 to 18); the views are mapped across every view in
     * roots.
     */
    public FragmentFilterSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFilterSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and 3 observable fields are tracked.
        super(bindingComponent, roots[0], 3
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.slider.Slider) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each view that an expression or listener targets has its tag cleared after mapping.
        this.highlightSwitch.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (no.velvavan.reiseguide.ui.common.ClickableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pitchesSlider.setTag(null);
        this.pitchesValue.setTag(null);
        this.ratingSlider.setTag(null);
        this.ratingValue.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback39 = new no.velvavan.reiseguide.generated.callback.OnValueChangeListener(this, 5);
        // Listeners are created before invalidateAll so the first executeBindings attaches
        // non-null objects: id 1 closes via mboundView1, id 2 resets via mboundView2, id 3 is the
        // switch, id 4 pitches and id 5 rating.
        mCallback37 = new no.velvavan.reiseguide.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback35 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        mCallback38 = new no.velvavan.reiseguide.generated.callback.OnValueChangeListener(this, 4);
        mCallback36 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so a full
                // invalidate re-reads all three flows and also reattaches the listeners.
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
        boolean variableSet = true;
        // 34 is the binding id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-registers all three flows but does not reattach listeners, which read mViewModel
            // only when an event fires.
            mDirtyFlags |= 0x8L;
        }
        // mViewModel is @Bindable, so anyone observing this binding's viewModel property is told
        // of the change.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings so the views pick up the new model's values.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateStateFlowRegistration: 0 is ratingText, 1
        // is filters and 2 is pitchesText; true tells the base class a bind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRatingText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFilters((kotlinx.coroutines.flow.StateFlow<no.velvavan.reiseguide.story.listings.models.Filters>) object, fieldId);
            case 2 :
                return onChangeViewModelPitchesText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which only the mask 0x19 tests, so only the rating text is refreshed.
     */
    private boolean onChangeViewModelRatingText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelRatingText, int fieldId) {
        // 0 is the id that stands for any change of the value
        if (fieldId == BR._all) {
            // Field ids other than BR._all leave the flags unchanged and return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, tested by mask 0x1a, which refreshes the switch, both sliders and the reset
     * control's visibility.
     */
    private boolean onChangeViewModelFilters(kotlinx.coroutines.flow.StateFlow<no.velvavan.reiseguide.story.listings.models.Filters> ViewModelFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, tested by mask 0x1c, which refreshes only the pitches text.
     */
    private boolean onChangeViewModelPitchesText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPitchesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;
        java.lang.String ratingTextGetValue = null;
        java.lang.String pitchesTextGetValue = null;
        // These defaults apply when the model or a flow value is null: with no model, pitches and
        // rating are 0 and viewModelIsEmpty stays false, so viewModelIsNotEmpty is true and the
        // reset control is shown.
        int pitches = 0;
        boolean viewModelIsEmpty = false;
        int rating = 0;
        no.velvavan.reiseguide.story.listings.models.Filters viewModelFiltersGetValue = null;
        boolean viewModelIsNotEmpty = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPitchesText = null;
        kotlinx.coroutines.flow.StateFlow<no.velvavan.reiseguide.story.listings.models.Filters> viewModelFilters = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelRatingText1 = null;
        boolean viewModelFiltersHighlightFavorites = false;

        // 0x1f is the union of all five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is ratingText (0x1), viewModel (0x8) and full invalidate (0x10). For example,
            // if only ratingText changed, the flags are 0x1: 0x1 & 0x19 is nonzero while 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only this block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ratingText
                        viewModelRatingText1 = viewModel.getRatingText();
                    }
                    // Registers the current flow, even when it is null, as observed field 0 before
                    // its value is read, so its later emissions reach onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRatingText1);


                    if (viewModelRatingText1 != null) {
                        // read viewModel.ratingText.getValue()
                        ratingTextGetValue = viewModelRatingText1.getValue();
                    }
            }
            // 0x1a is filters (0x2), viewModel (0x8) and full invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.filters
                        viewModelFilters = viewModel.getFilters();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFilters);


                    if (viewModelFilters != null) {
                        // read viewModel.filters.getValue()
                        viewModelFiltersGetValue = viewModelFilters.getValue();
                    }


                    // All four values come from the same Filters snapshot; viewModelIsNotEmpty is
                    // then the negation of isEmpty, keeping the default false when Filters is
                    // null.
                    if (viewModelFiltersGetValue != null) {
                        // read viewModel.filters.getValue().getHighlightFavorites()
                        viewModelFiltersHighlightFavorites = viewModelFiltersGetValue.getHighlightFavorites();
                        // read viewModel.filters.getValue().isEmpty
                        viewModelIsEmpty = viewModelFiltersGetValue.isEmpty();
                        // read viewModel.filters.getValue().getRating()
                        rating = viewModelFiltersGetValue.getRating();
                        // read viewModel.filters.getValue().getPitches()
                        pitches = viewModelFiltersGetValue.getPitches();
                    }
                    // read viewModel.filters.isNotEmpty
                    viewModelIsNotEmpty = !viewModelIsEmpty;
            }
            // 0x1c is pitchesText (0x4), viewModel (0x8) and full invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pitchesText
                        viewModelPitchesText = viewModel.getPitchesText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPitchesText);


                    if (viewModelPitchesText != null) {
                        // read viewModel.pitchesText.getValue()
                        pitchesTextGetValue = viewModelPitchesText.getValue();
                    }
            }
        }
        // View writes follow all reads and reuse the same masks, so each view is touched only when
        // its source may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.highlightSwitch, viewModelFiltersHighlightFavorites);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView2, viewModelIsNotEmpty);
            // The integer pitches and rating values are widened to float for Slider.setValue.
            this.pitchesSlider.setValue(pitches);
            this.ratingSlider.setValue(rating);
        }
        // Only a full invalidate sets 0x10, so flow changes and new view models never reattach
        // listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            // The attribute-change listener is null, so the switch state reaches the model only
            // through mCallback37.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.highlightSwitch, mCallback37, null);
            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.onSliderValueChange(this.pitchesSlider, mCallback38);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.onSliderValueChange(this.ratingSlider, mCallback39);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows null when no model or flow is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pitchesValue, pitchesTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingValue, ratingTextGetValue);
        }
    }

    /**
     * The float value comes straight from the slider; source id 5 is the rating slider and id 4 is
     * the pitches slider, and a null model drops the event.
     */
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId, float value) {
        switch(sourceId) {
            case 5: {
                no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.filterUpdateRating(value);
                }
                break;
            }
            case 4: {
                no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.filterUpdatePitches(value);
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Only one checked-change listener exists (id 3), so sourceId is not tested; callbackArg_1
        // is the switch's new checked state.
        no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onChangeHighlight(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is the close button (mboundView1) and id 2 is the reset text (mboundView2); a null
        // model ignores the tap.
        switch(sourceId) {
            case 1: {
                no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTapCloseFilters();
                }
                break;
            }
            case 2: {
                no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTapResetFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ratingText
        flag 1 (0x2L): viewModel.filters
        flag 2 (0x4L): viewModel.pitchesText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
