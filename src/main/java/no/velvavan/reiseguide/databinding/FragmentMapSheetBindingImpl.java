/*
 * Binds the map sheet views to two view models: searchQuery, filters and shouldShowLoading come
 * from the sheet model, and listings and shouldShowEmptyListings come from the map model. Each
 * setter or flow emission sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes the bits, re-reads only the sources they cover, re-registers those flows and updates the
 * affected views. Text typed into the search field flows back into searchQuery through an inverse
 * listener, and three buttons reach the sheet model through one numbered click dispatcher. The
 * included filter sheet binding is invalidated, lifecycle-linked and executed together with this
 * one.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.story.listings.models.Filters;
import no.velvavan.reiseguide.story.listings.models.Listing;
import no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt;

public class FragmentMapSheetBindingImpl extends FragmentMapSheetBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen view slots in all; slot 0, the root, includes fragment_filter_sheet, whose
        // binding is stored at index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_filter_sheet"},
            new int[] {10},
            new int[] {no.velvavan.reiseguide.R.layout.fragment_filter_sheet});
        // Views that have ids but no expressions get fixed indices 11 to 15, so the constructor
        // can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.map_sheet_layout, 11);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.sheet_pill, 12);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.filter_btn_barrier, 13);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.listing_list, 14);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.dismiss_overlay, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Built once in the constructor; each listener carries a source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.searchQuery on every edit; the write is
        // dropped while no sheet model or no flow is present.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            //         is viewModel.getSearchQuery().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;
            // viewModel.searchQuery
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.getSearchQuery();

                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits of pending work: 0x1 filter sheet, 0x2 listings, 0x4 shouldShowLoading, 0x8 filters,
     * 0x10 searchQuery, 0x20 shouldShowEmptyListings, 0x40 viewModel, 0x80 mapViewModel and 0x100
     * full rebind. Starting at -1 sets every bit until invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    public FragmentMapSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-entry array using the include table and
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMapSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of observed local fields, matching cases 0 to 5 of
        // onFieldChange. The array indices follow the layout: for example, bindings[1] is the
        // search field and bindings[6] is the animation.
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (no.velvavan.reiseguide.databinding.FragmentFilterSheetBinding) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            );
        // Clears the tags used to find each view, since the views are now held in fields.
        this.coordinatorLayout.setTag(null);
        this.emptyIcon.setTag(null);
        this.filterActiveBtn.setTag(null);
        this.filterBtn.setTag(null);
        // Registers the included binding as local field 0, so a change in it sets bit 0x1.
        setContainedBinding(this.filterSheet);
        this.inputClearBtn.setTag(null);
        // These three text views have expressions but no public field: index 5 shows the listing
        // count, 7 follows the loading state and 9 follows the empty-listings state.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchInput.setTag(null);
        this.tractor.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        mCallback2 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        mCallback3 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first pass writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings
                // and any other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        filterSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set here or while the included binding has its
            // own work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two model variables, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel) variable);
        }
        else if (BR.mapViewModel == variableId) {
            setMapViewModel((no.velvavan.reiseguide.ui.map.MainMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every sheet-model mask (0x144, 0x148, 0x150), so a new model
            // refreshes loading, filters and search text together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setMapViewModel(@Nullable no.velvavan.reiseguide.ui.map.MainMapViewModel MapViewModel) {
        this.mMapViewModel = MapViewModel;
        synchronized(this) {
            // Bit 0x80 is in masks 0x182 and 0x1e4, so a new map model refreshes both the listing
            // count and the empty state.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mapViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle owner as this one.
        filterSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateStateFlowRegistration in executeBindings.
        // Returning true tells the base class the binding is dirty, and it then schedules a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSheet((no.velvavan.reiseguide.databinding.FragmentFilterSheetBinding) object, fieldId);
            case 1 :
                return onChangeMapViewModelListings((kotlinx.coroutines.flow.StateFlow<java.util.List<no.velvavan.reiseguide.story.listings.models.Listing>>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldShowLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilters((kotlinx.coroutines.flow.StateFlow<no.velvavan.reiseguide.story.listings.models.Filters>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMapViewModelShouldShowEmptyListings((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSheet(no.velvavan.reiseguide.databinding.FragmentFilterSheetBinding FilterSheet, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModelListings(kotlinx.coroutines.flow.StateFlow<java.util.List<no.velvavan.reiseguide.story.listings.models.Listing>> MapViewModelListings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShouldShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilters(kotlinx.coroutines.flow.StateFlow<no.velvavan.reiseguide.story.listings.models.Filters> ViewModelFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Emissions of the search flow, including those caused by typing, set 0x10, so the field's
        // text is written back on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModelShouldShowEmptyListings(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> MapViewModelShouldShowEmptyListings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;
        java.lang.String mapViewModelListingsSizeString = null;
        StateFlow<Boolean> viewModelShouldShowLoading = null;
        java.lang.Boolean viewModelShouldShowLoadingGetValue = null;
        boolean viewModelShouldShowLoadingSafeUnbox = false;
        boolean viewModelFiltersIsEmpty = false;
        boolean viewModelFiltersNotEmpty = false;
        boolean mapViewModelShouldShowEmptyListingsSafeUnbox = false;
        boolean viewModelNotShowLoading = false;
        boolean emptyListingsVisible = false;
        no.velvavan.reiseguide.ui.map.MainMapViewModel mapViewModel = mMapViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = null;

        // 0x15c groups everything read from the sheet model: its three flows (0x4, 0x8, 0x10), the
        // model itself (0x40) and the full rebind (0x100).
        if ((dirtyFlags & 0x15cL) != 0) {
            if ((dirtyFlags & 0x144L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldShowLoading
                    viewModelShouldShowLoading = viewModel.getShouldShowLoading();
                }
                // Points local field 2 at the current flow and drops the old subscription; with a
                // null flow it simply stops observing.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShouldShowLoading);

                if (viewModelShouldShowLoading != null) {
                    // read viewModel.shouldShowLoading.getValue()
                    viewModelShouldShowLoadingGetValue = viewModelShouldShowLoading.getValue();
                }
                // safeUnbox turns a missing model, flow or value into false, so the loading views
                // are hidden by default.
                viewModelShouldShowLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelShouldShowLoadingGetValue);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                StateFlow<Filters> viewModelFilters = null;
                if (viewModel != null) {
                    // read viewModel.filters
                    viewModelFilters = viewModel.getFilters();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFilters);

                Filters viewModelFiltersGetValue = null;
                if (viewModelFilters != null) {
                    // read viewModel.filters.getValue()
                    viewModelFiltersGetValue = viewModelFilters.getValue();
                }
                // If no filters value can be read, isEmpty stays false and NotEmpty becomes true.
                // With no model, the filter-active button and the count are shown and the plain
                // filter button is hidden.
                if (viewModelFiltersGetValue != null) {
                    // read viewModel.filters.getValue().isEmpty()
                    viewModelFiltersIsEmpty = viewModelFiltersGetValue.isEmpty();
                }
                viewModelFiltersNotEmpty = !viewModelFiltersIsEmpty;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
            }
        }
        // 0x1e6 covers the map model's flows, the map model itself and the full rebind. It also
        // includes 0x4 and 0x40, because the empty state depends on loading.
        if ((dirtyFlags & 0x1e6L) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                StateFlow<List<Listing>> mapViewModelListings = null;
                if (mapViewModel != null) {
                    // read mapViewModel.listings
                    mapViewModelListings = mapViewModel.getListings();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mapViewModelListings);

                List<Listing> mapViewModelListingsGetValue = null;
                if (mapViewModelListings != null) {
                    // read mapViewModel.listings.getValue()
                    mapViewModelListingsGetValue = mapViewModelListings.getValue();
                }
                // read mapViewModel.listings.getValue().size()
                mapViewModelListingsSizeString = "" + (mapViewModelListingsGetValue != null ? mapViewModelListingsGetValue.size() : 0);
            }
            if ((dirtyFlags & 0x1e4L) != 0) {
                StateFlow<Boolean> mapViewModelShouldShowEmptyListings = null;
                if (mapViewModel != null) {
                    // read mapViewModel.shouldShowEmptyListings
                    mapViewModelShouldShowEmptyListings = mapViewModel.getShouldShowEmptyListings();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, mapViewModelShouldShowEmptyListings);

                // read mapViewModel.shouldShowEmptyListings.getValue()
                mapViewModelShouldShowEmptyListingsSafeUnbox = ViewDataBinding.safeUnbox(mapViewModelShouldShowEmptyListings != null
                        ? mapViewModelShouldShowEmptyListings.getValue() : null);
                // Records the result in local bits 0x400 (true) or 0x200 (false), which
                // mDirtyFlags never receives, to choose the branch below.
                if (mapViewModelShouldShowEmptyListingsSafeUnbox) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // the loading state is only needed when the empty listings state is shown
        if ((dirtyFlags & 0x400L) != 0) {
            // Reads the loading flow again because the earlier read only runs when mask 0x144
            // matches. A map-model change alone (0x80) reaches this point without that read.
            if (viewModel != null) {
                viewModelShouldShowLoading = viewModel.getShouldShowLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShouldShowLoading);
            viewModelShouldShowLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelShouldShowLoading != null
                    ? viewModelShouldShowLoading.getValue() : viewModelShouldShowLoadingGetValue);
            // Outside this branch viewModelNotShowLoading stays false; it is only used when
            // shouldShowEmptyListings is true.
            viewModelNotShowLoading = !viewModelShouldShowLoadingSafeUnbox;
        }
        if ((dirtyFlags & 0x1e4L) != 0) {
            // shouldShowEmptyListings ? !shouldShowLoading : false
            emptyListingsVisible = mapViewModelShouldShowEmptyListingsSafeUnbox ? viewModelNotShowLoading : false;
        }

        if ((dirtyFlags & 0x1e4L) != 0) {
            ViewDataBindingExtensionsKt.setIsVisible(this.emptyIcon, emptyListingsVisible);
            ViewDataBindingExtensionsKt.setIsVisible(this.mboundView9, emptyListingsVisible);
        }
        // Listeners and the text watcher are attached only on a full rebind, since they do not
        // depend on any model value.
        if ((dirtyFlags & 0x100L) != 0) {
            this.filterActiveBtn.setOnClickListener(mCallback4);
            this.filterBtn.setOnClickListener(mCallback3);
            this.inputClearBtn.setOnClickListener(mCallback2);
            // Only the change callback is supplied, so each edit reaches the inverse listener,
            // which pushes it into searchQuery.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The two filter buttons get opposite flags, so exactly one is visible, and the count
            // text follows the active button.
            ViewDataBindingExtensionsKt.setIsVisible(this.filterActiveBtn, viewModelFiltersNotEmpty);
            ViewDataBindingExtensionsKt.setIsVisible(this.filterBtn, viewModelFiltersIsEmpty);
            ViewDataBindingExtensionsKt.setIsVisible(this.mboundView5, viewModelFiltersNotEmpty);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The count text is written under its own mask 0x182, but its visibility is set only
            // through the filters mask above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mapViewModelListingsSizeString);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // The loading text and the animation share one flag, so they appear and disappear
            // together.
            ViewDataBindingExtensionsKt.setIsVisible(this.mboundView7, viewModelShouldShowLoadingSafeUnbox);
            ViewDataBindingExtensionsKt.setIsVisible(this.tractor, viewModelShouldShowLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Writes the flow's value into the field; with no model or flow, null is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGetValue);
        }
        // Runs the included filter sheet binding's pending work in the same pass, after this
        // layout's views are set.
        executeBindingsOn(filterSheet);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 3 (filter-active button) and id 2 (filter button) both open the filters, and
        // id 1 (clear button) clears the search. Each call is skipped while no sheet model is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapShowFilters();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapClearSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapShowFilters();
                }
                break;
            }
        }
    }
}
