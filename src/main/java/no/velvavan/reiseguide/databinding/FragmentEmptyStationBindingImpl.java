/*
 * Binds an EmptyStationViewModel and the station it exposes to a station layout that holds five
 * included rows backed by BoolAttrWithIconBinding (greywater, cassette, fixedTank, trash, water).
 * Setting the view model or invalidating raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads each value from the view model and its
 * station, writes texts, visibility, tints and indicators into the views and rows, and finally
 * runs the five row bindings. Bits 0x1 to 0x10 track the rows, 0x20 the view model and 0x40 a full
 * refresh. Click listeners made in the constructor all route through _internalCallbackOnClick,
 * which reads the current view model at click time.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

/**
 * Implements OnClickListener.Listener so a single method can serve all five click sources, told
 * apart by the id each listener was created with.
 */
public class FragmentEmptyStationBindingImpl extends FragmentEmptyStationBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 36 binding slots for mapBindings: the container in slot 13 hosts included rows
     * in slots 20 to 22, and the container in slot 14 hosts those in slots 23 and 24.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The tag array, the slot array and the layout array are read in matching order, so entry
        // 0 of each describes the row in slot 20.
        sIncludes.setIncludes(13, 
            new String[] {"bool_attr_with_icon", "bool_attr_with_icon", "bool_attr_with_icon"},
            new int[] {20, 21, 22},
            new int[] {R.layout.bool_attr_with_icon,
                R.layout.bool_attr_with_icon,
                R.layout.bool_attr_with_icon});
        sIncludes.setIncludes(14, 
            new String[] {"bool_attr_with_icon", "bool_attr_with_icon"},
            new int[] {23, 24},
            new int[] {R.layout.bool_attr_with_icon,
                R.layout.bool_attr_with_icon});
        // Views that have only an id are mapped to slots 25 to 35; mapBindings fills the other
        // slots from the binding tags on the layout's views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_station_layout, 25);
        sViewsWithIds.put(R.id.ic_address, 26);
        sViewsWithIds.put(R.id.ic_coordinates, 27);
        sViewsWithIds.put(R.id.right_attrs, 28);
        sViewsWithIds.put(R.id.ic_season, 29);
        sViewsWithIds.put(R.id.ic_open, 30);
        sViewsWithIds.put(R.id.ic_price, 31);
        sViewsWithIds.put(R.id.text_attr_barrier, 32);
        sViewsWithIds.put(R.id.dumping_title, 33);
        sViewsWithIds.put(R.id.other_title, 34);
        sViewsWithIds.put(R.id.comment_barrier, 35);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on, and the
     * digits in the names do not match those ids. mCallback20 is id 1 (btnClose), 21 is id 2
     * (btnNavigate), 22 is id 3 (the slot 7 TextView), 23 is id 4 (website) and 24 is id 5
     * (tellUsAboutChanges).
     */
    @Nullable
    private final no.velvavan.reiseguide.generated.callback.OnClickListener mCallback23;
    @Nullable
    private final no.velvavan.reiseguide.generated.callback.OnClickListener mCallback24;
    @Nullable
    private final no.velvavan.reiseguide.generated.callback.OnClickListener mCallback21;
    @Nullable
    private final no.velvavan.reiseguide.generated.callback.OnClickListener mCallback20;
    @Nullable
    private final no.velvavan.reiseguide.generated.callback.OnClickListener mCallback22;

    /**
     * Walks the inflated root once through mapBindings to fill a 36-slot array, then passes that
     * array to the private constructor, which casts each slot to its view type.
     */
    public FragmentEmptyStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: the five included rows, with ids 0 to 4 in
        // onFieldChange. Each cast index must match the slot that the tags, sIncludes or
        // sViewsWithIds assign, or the cast fails or binds the wrong view.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[22]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[23]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[24]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views. The included rows are
        // registered with setContainedBinding instead, so their rebind requests go through this
        // binding.
        this.address.setTag(null);
        this.btnClose.setTag(null);
        this.btnNavigate.setTag(null);
        setContainedBinding(this.cassette);
        this.comment.setTag(null);
        this.coordinates.setTag(null);
        this.emptyStationBackground.setTag(null);
        setContainedBinding(this.fixedTank);
        setContainedBinding(this.greywater);
        this.icWebsite.setTag(null);
        this.lastUpdated.setTag(null);
        this.layoutDumping.setTag(null);
        this.layoutOther.setTag(null);
        // Slot 7 is held only by this class. Its TextView gets the callback with source id 3,
        // which also navigates.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.open.setTag(null);
        this.price.setTag(null);
        this.season.setTag(null);
        this.source.setTag(null);
        this.subtitle.setTag(null);
        this.tellUsAboutChanges.setTag(null);
        this.title.setTag(null);
        this.titleComment.setTag(null);
        setContainedBinding(this.trash);
        setContainedBinding(this.water);
        this.website.setTag(null);
        // Links the root view back to this binding so a later lookup from the view finds it.
        setRootTag(root);
        // listeners
        mCallback23 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 4);
        mCallback24 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 5);
        mCallback21 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        mCallback20 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        mCallback22 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks exist, because the first pass (0x40) attaches them to the
        // views. It replaces the all-ones start value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of OR-ing it, which drops any row or view-model bits. 0x40 alone
        // still drives both blocks in executeBindings, because 0x40 & 0x60 is non-zero. The five
        // rows are invalidated as well, so their own bindings refresh in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        greywater.invalidateAll();
        cassette.invalidateAll();
        fixedTank.invalidateAll();
        trash.invalidateAll();
        water.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five rows has pending
     * bindings. The own flags are checked under the lock and the rows are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (greywater.hasPendingBindings()) {
            return true;
        }
        if (cassette.hasPendingBindings()) {
            return true;
        }
        if (fixedTank.hasPendingBindings()) {
            return true;
        }
        if (trash.hasPendingBindings()) {
            return true;
        }
        if (water.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell the
     * variable was not taken. A non-null value of another type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.station.EmptyStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.station.EmptyStationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass reread every view-model and station value, but it skips
            // the one-time listener, icon and title setup kept under 0x40. A null view model is
            // allowed: the next pass binds null texts and false visibility.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each included row, so whatever lifecycle-aware values they observe
     * follow the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        greywater.setLifecycleOwner(lifecycleOwner);
        cassette.setLifecycleOwner(lifecycleOwner);
        fixedTank.setLifecycleOwner(lifecycleOwner);
        trash.setLifecycleOwner(lifecycleOwner);
        water.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id each row was registered under: 0 water, 1 cassette, 2
        // greywater, 3 trash, 4 fixedTank. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWater((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
            case 1 :
                return onChangeCassette((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
            case 2 :
                return onChangeGreywater((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
            case 3 :
                return onChangeTrash((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
            case 4 :
                return onChangeFixedTank((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
     * property of the row is ignored here. The four methods below follow the same pattern with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeWater(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding Water, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCassette(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding Cassette, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGreywater(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding Greywater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrash(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding Trash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFixedTank(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding FixedTank, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass. For example, after setViewModel alone dirtyFlags is
        // 0x20: the 0x60 blocks run and the 0x40 block is skipped. With only row bits such as 0x1
        // set, both blocks are skipped and only the row bindings at the end run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable trashDrawable = null;
        no.velvavan.reiseguide.story.stations.models.EmptyStation station = null;
        int trashTint = 0;
        java.lang.String price = null;
        android.graphics.drawable.Drawable cassetteDrawable = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String season = null;
        java.lang.String viewModelAddress = null;
        int greywaterTint = 0;
        android.graphics.drawable.Drawable fixedTankDrawable = null;
        java.lang.Boolean stationCassette = null;
        int waterTint = 0;
        java.lang.Boolean stationWastewater = null;
        java.lang.Boolean stationTrash = null;
        boolean viewModelIsCommentVisible = false;
        java.lang.String viewModelTellUsAboutChanges = null;
        java.lang.String stationName = null;
        java.lang.Boolean stationToilet = null;
        java.lang.String viewModelLastUpdated = null;
        java.lang.Boolean stationWater = null;
        int cassetteTint = 0;
        java.lang.String stationOpen = null;
        android.graphics.drawable.Drawable waterDrawable = null;
        boolean viewModelWebsiteVisible = false;
        java.lang.String stationComment = null;
        java.lang.String viewModelWebsite = null;
        int fixedTankTint = 0;
        android.graphics.drawable.Drawable greywaterDrawable = null;
        // mViewModel is read once, so every value in this pass comes from the same view model
        // object even if setViewModel is called meanwhile.
        no.velvavan.reiseguide.ui.station.EmptyStationViewModel viewModel = mViewModel;
        java.lang.String viewModelSource = null;
        java.lang.String viewModelCoordinates = null;

        if ((dirtyFlags & 0x60L) != 0) {



                // With a null view model each local keeps its default (null texts and drawables,
                // false visibility, 0 tints), and those defaults are still written to the views
                // below.
                if (viewModel != null) {
                    // read viewModel.source
                    viewModelSource = viewModel.getSource();
                    // read viewModel.websiteVisible
                    viewModelWebsiteVisible = viewModel.isWebsiteVisible();
                    // read viewModel.coordinates
                    viewModelCoordinates = viewModel.getCoordinates();
                    // read viewModel.station
                    station = viewModel.getStation();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.tellUsAboutChanges
                    viewModelTellUsAboutChanges = viewModel.getTellUsAboutChanges();
                    // read viewModel.lastUpdated
                    viewModelLastUpdated = viewModel.getLastUpdated();
                    // read viewModel.commentVisible
                    viewModelIsCommentVisible = viewModel.isCommentVisible();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.website
                    viewModelWebsite = viewModel.getWebsite();
                }


                // If station is null, its attributes stay null and are still passed to
                // indicatorForAttr and colorForAttr below, so those methods decide how a missing
                // attribute is shown.
                if (station != null) {
                    // read station.toilet
                    stationToilet = station.getToilet();
                    // read station.comment
                    stationComment = station.getComment();
                    // read station.cassette
                    stationCassette = station.getCassette();
                    // read station.water
                    stationWater = station.getWater();
                    // read station.name
                    stationName = station.getName();
                    // read station.open
                    stationOpen = station.getOpen();
                    // read station.price
                    price = station.getPrice();
                    // read station.season
                    season = station.getSeason();
                    // read station.wastewater
                    stationWastewater = station.getWastewater();
                    // read station.trash
                    stationTrash = station.getTrash();
                }

                // Each row gets a drawable and a tint from the same station attribute, but the
                // pairing does not follow the names: fixedTank uses station.toilet and greywater
                // uses station.wastewater.
                if (viewModel != null) {
                    // read viewModel.indicatorForAttr(stationToilet)
                    fixedTankDrawable = viewModel.indicatorForAttr(stationToilet);
                    // read viewModel.colorForAttr(stationToilet)
                    fixedTankTint = viewModel.colorForAttr(stationToilet);
                    // read viewModel.indicatorForAttr(stationCassette)
                    cassetteDrawable = viewModel.indicatorForAttr(stationCassette);
                    // read viewModel.colorForAttr(stationCassette)
                    cassetteTint = viewModel.colorForAttr(stationCassette);
                    // read viewModel.indicatorForAttr(stationWater)
                    waterDrawable = viewModel.indicatorForAttr(stationWater);
                    // read viewModel.colorForAttr(stationWater)
                    waterTint = viewModel.colorForAttr(stationWater);
                    // read viewModel.indicatorForAttr(stationWastewater)
                    greywaterDrawable = viewModel.indicatorForAttr(stationWastewater);
                    // read viewModel.colorForAttr(stationWastewater)
                    greywaterTint = viewModel.colorForAttr(stationWastewater);
                    // read viewModel.indicatorForAttr(stationTrash)
                    trashDrawable = viewModel.indicatorForAttr(stationTrash);
                    // read viewModel.colorForAttr(stationTrash)
                    trashTint = viewModel.colorForAttr(stationTrash);
                }
        }

        // Runs on a view-model change (0x20) or a full refresh (0x40). comment and titleComment
        // share isCommentVisible, and website and icWebsite share isWebsiteVisible, so each pair
        // shows or hides together.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddress);
            this.cassette.setColor(cassetteTint);
            this.cassette.setIndicator(cassetteDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, stationComment);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.comment, viewModelIsCommentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coordinates, viewModelCoordinates);
            this.fixedTank.setColor(fixedTankTint);
            this.fixedTank.setIndicator(fixedTankDrawable);
            this.greywater.setColor(greywaterTint);
            this.greywater.setIndicator(greywaterDrawable);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.icWebsite, viewModelWebsiteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdated, viewModelLastUpdated);
            // open, price and season are trimmed behind a null check, so a value such as " 100 kr
            // " shows as "100 kr" and a missing value binds null instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.open, stationOpen != null ? stationOpen.trim(): null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, price != null ? price.trim(): null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.season, season != null ? season.trim(): null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, viewModelSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tellUsAboutChanges, viewModelTellUsAboutChanges);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stationName);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.titleComment, viewModelIsCommentVisible);
            this.trash.setColor(trashTint);
            this.trash.setIndicator(trashDrawable);
            this.water.setColor(waterTint);
            this.water.setIndicator(waterDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.website, viewModelWebsite);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.website, viewModelWebsiteVisible);
        }
        // Runs only on a full refresh: it attaches the click callbacks and sets each row's fixed
        // icon and title. None of these depend on the view model, so swapping the view model
        // leaves them in place. AppCompatResources loads the drawables so that vector icons also
        // resolve on older platform versions.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnClose.setOnClickListener(mCallback20);
            this.btnNavigate.setOnClickListener(mCallback21);
            this.cassette.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_toolbox));
            this.cassette.setTitle(getRoot().getResources().getString(R.string.cassette));
            this.fixedTank.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_watertank));
            this.fixedTank.setTitle(getRoot().getResources().getString(R.string.fixed_tank));
            this.greywater.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_flush));
            this.greywater.setTitle(getRoot().getResources().getString(R.string.greywater));
            this.mboundView7.setOnClickListener(mCallback22);
            this.tellUsAboutChanges.setOnClickListener(mCallback24);
            this.trash.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trash));
            this.trash.setTitle(getRoot().getResources().getString(R.string.trash));
            this.water.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_water));
            this.water.setTitle(getRoot().getResources().getString(R.string.water));
            this.website.setOnClickListener(mCallback23);
        }
        // The rows are bound last, after their color, indicator, icon and title were set above, so
        // each row applies the new values within this same pass.
        executeBindingsOn(greywater);
        executeBindingsOn(cassette);
        executeBindingsOn(fixedTank);
        executeBindingsOn(trash);
        executeBindingsOn(water);
    }
    /**
     * Switches on the source id given to each OnClickListener in the constructor and reads
     * mViewModel at click time, so listeners attached once keep reaching the current view model. A
     * click while the view model is null does nothing, and so does an unknown id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        no.velvavan.reiseguide.ui.station.EmptyStationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapClose();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapNavigate();
                }
                break;
            }
            // Ids 2 and 3 both call onTapNavigate, so btnNavigate and the TextView in slot 7
            // trigger the same action.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapNavigate();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapWebsite();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTapTellUs();
                }
                break;
            }
        }
    }
}
