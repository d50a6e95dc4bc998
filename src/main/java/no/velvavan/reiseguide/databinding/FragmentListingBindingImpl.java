/*
 * Binds a listing screen layout to a ListingViewModel. It holds the layout's views, observes the
 * view model's StateFlow properties, and pushes their values into text, visibility, images, colors
 * and click handlers. Pending work is kept as bits in mDirtyFlags: setViewModel, invalidateAll and
 * each observed flow set their own bit, and requestRebind schedules a pass. executeBindings takes
 * and clears those bits, re-reads only the affected values and writes only the views whose masks
 * match them. Four included layouts are bound as child bindings and flushed at the end of each
 * pass, and clicks on sixteen views come back through _internalCallbackOnClick to the current view
 * model.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the
 * constructor, carrying its own id, reports back to _internalCallbackOnClick on this object. The
 * id alone decides which view model action runs, not the view that was clicked.
 */
public class FragmentListingBindingImpl extends FragmentListingBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array are filled from included layouts. It is built
     * once for the class, shared by all instances, and read only by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 29 to 41 in the bindings array, so mapBindings can find these
     * views by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 42 must match the count passed to mapBindings and cover the highest slot used,
        // 41, because slots run from 0 to 41.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The four includes sit inside the view in slot 10 (bodyLayout) and land in slots 25 to 28
        // in the listed order: the star rating into 25, the fact line into 26 and the two link
        // buttons into 27 and 28. The three parallel arrays must keep the same length and the same
        // order.
        sIncludes.setIncludes(10,
            new String[] {"star_rating_large", "listing_fact_line", "link_button", "link_button"},
            new int[] {25, 26, 27, 28},
            new int[] {no.velvavan.reiseguide.R.layout.star_rating_large, no.velvavan.reiseguide.R.layout.listing_fact_line,
                no.velvavan.reiseguide.R.layout.link_button, no.velvavan.reiseguide.R.layout.link_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 29 to 41 hold views that are only exposed as fields, such as the header layout,
        // the guidelines, the image and facility lists and the overlay host. None of them gets a
        // value in executeBindings.
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.header_layout, 29);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.insets_guideline_top, 30);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.insets_guideline_start, 31);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.insets_guideline_end, 32);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.scroll_layout, 33);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.manage_btn_barrier, 34);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.image_list, 35);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.description, 36);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.facilities_list, 37);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.facilities_disclaimer, 38);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.facts_list, 39);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.fact_barrier, 40);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.overlay_host, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the star rating include from slot 25, not slot 10. Its rating comes from the listing
     * in executeBindings.
     */
    private final no.velvavan.reiseguide.databinding.StarRatingLargeBinding mboundView10;
    /**
     * Holds the second link button include, from slot 28. executeBindings gives it the navigate
     * icon and title and routes clicks on its root to callback id 12.
     */
    private final no.velvavan.reiseguide.databinding.LinkButtonBinding mboundView101;
    /**
     * ImageButton from slot 2. Its only binding is the click listener for callback id 1, which
     * calls onTapBack.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * ImageButton from slot 3. Clicks go to callback id 2 (onTapFavorite), and its background tint
     * and tint color follow the isFavorite flow.
     */
    @NonNull
    private final android.widget.ImageButton mboundView3;
    /**
     * ImageView from slot 5 showing headerActionIcon. It is visible only while the header action
     * button is shown and not loading, and its clicks also run onTapHeaderAction.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * ProgressBar from slot 6, visible exactly while headerActionLoading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    /**
     * ProgressBar from slot 9, visible while visitLoading is true, which is the reverse of
     * btnVisit.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    /**
     * The click listeners are created once in the constructor and attached only on a full
     * invalidation. They never capture the view model, so replacing it needs no re-attachment.
     * Each field's number is three more than the callback id it carries; for example, mCallback10
     * carries id 7 and mCallback4 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root view and returns a 42-slot array of views and included bindings,
     * found through sIncludes, sViewsWithIds and the binding tags. The private constructor then
     * casts that array into fields.
     */
    public FragmentListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot layout fixed by the layout file and the two static tables.
     * Changing the layout without changing these indices hands a field the wrong object, which
     * fails with ClassCastException or wires the wrong view.
     */
    private FragmentListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 is the number of local field ids this binding observes, matching cases 0 to 21 in
        // onFieldChange. The cast arguments must stay in the order the superclass constructor
        // declares its view fields.
        super(bindingComponent, root, 22
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (no.velvavan.reiseguide.databinding.ListingFactLineBinding) bindings[26]
            , (no.velvavan.reiseguide.databinding.LinkButtonBinding) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[41]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (no.velvavan.reiseguide.ui.common.ObservableScrollView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            );
        // Tags are cleared once the views are held in fields. The root gets its own tag back
        // through setRootTag further down.
        this.bodyLayout.setTag(null);
        this.btnHeaderAction.setTag(null);
        this.btnVisit.setTag(null);
        this.clearVisit.setTag(null);
        // Registers the fact-line and link-button includes as children of this binding, so a
        // rebind requested by a child is routed through this binding.
        setContainedBinding(this.coordinates);
        setContainedBinding(this.coordinatesBtn);
        this.facebook.setTag(null);
        this.facilitiesTitle.setTag(null);
        this.feedbackBtn.setTag(null);
        this.headerImage.setTag(null);
        this.instagram.setTag(null);
        this.leaveFeedbackText.setTag(null);
        this.manageBtn.setTag(null);
        // The root RelativeLayout from slot 0 has no value bound to it, but it is held so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The star rating include is registered as a child like the two includes above. Its field
        // is then available for setRating and executeBindingsOn in every pass.
        this.mboundView10 = (no.velvavan.reiseguide.databinding.StarRatingLargeBinding) bindings[25];
        setContainedBinding(this.mboundView10);
        this.mboundView101 = (no.velvavan.reiseguide.databinding.LinkButtonBinding) bindings[28];
        setContainedBinding(this.mboundView101);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.navigateBtn.setTag(null);
        this.phone.setTag(null);
        this.readMoreBtn.setTag(null);
        this.reviewsList.setTag(null);
        this.reviewsTitle.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.website.setTag(null);
        // Tags the root with this binding, which is how the binding can later be looked up from
        // the inflated view.
        setRootTag(root);
        // listeners
        mCallback10 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 7);
        // Each listener gets an id from 1 to 16, and _internalCallbackOnClick switches on that id.
        // Ids must stay unique, because two listeners with the same id run the same action.
        mCallback18 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 15);
        mCallback16 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 13);
        mCallback14 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 11);
        mCallback12 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 9);
        mCallback9 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 6);
        mCallback19 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 16);
        mCallback11 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 8);
        mCallback13 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 10);
        mCallback17 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 14);
        mCallback6 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        mCallback8 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 5);
        mCallback4 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        mCallback15 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 12);
        mCallback5 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        mCallback7 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, which attaches the listeners and the constant titles and
        // icons. Until that pass runs, the views show only what the layout file gives them.
        invalidateAll();
    }

    /**
     * Assigning 0x800000 instead of OR-ing it in is enough, because that bit appears in every mask
     * executeBindings tests. The next pass therefore re-reads every value, re-registers every flow
     * and re-attaches the listeners. The assignment also replaces the all-ones initial value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and change handlers update and which
        // executeBindings copies and clears under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // Included bindings are invalidated too, so their own views rebind fully in the same pass
        // that this binding triggers.
        mboundView10.invalidateAll();
        coordinates.invalidateAll();
        coordinatesBtn.invalidateAll();
        mboundView101.invalidateAll();
        // requestRebind schedules the pass instead of running it, so several invalidations in a
        // row collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the four included
     * bindings does. The includes are checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (coordinates.hasPendingBindings()) {
            return true;
        }
        if (coordinatesBtn.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, which tells generic callers that
     * the variable does not belong to this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.listing.ListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting null is allowed, because every read in executeBindings is null-guarded. With no view
     * model, flows read as null and booleans as false, so every choice takes its false branch:
     * read_more text, the non-favorite colors, and hidden optional views. Clicks then do nothing.
     */
    @Override
    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.listing.ListingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400000 is in every mask that reads the view model but not in the listener
            // block's mask 0x800000. A new view model therefore refreshes all values and flow
            // registrations without re-attaching listeners or constant titles.
            mDirtyFlags |= 0x400000L;
        }
        // Lets listeners registered on this binding for BR.viewModel see the change.
        notifyPropertyChanged(BR.viewModel);
        // The pass runs later, so the views still show the old values until it runs or
        // executePendingBindings is called.
        super.requestRebind();
    }

    /**
     * The owner is passed on to all four included bindings, so they use the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        coordinates.setLifecycleOwner(lifecycleOwner);
        coordinatesBtn.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change notices for the 22 local field ids, which are the flows registered in
     * executeBindings and the two includes, and routes each to a handler that sets bit 1 shifted
     * left by the id. For example, id 9 sets 0x200. A true result asks the base class for a
     * rebind; false ignores the notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type that was registered under that id. The ids must
        // therefore match the numbers passed to updateStateFlowRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisitButtonText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCoordinatesBtn((no.velvavan.reiseguide.databinding.LinkButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderActionIcon((kotlinx.coroutines.flow.StateFlow<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelCoordinates((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderActionText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowHeaderActionButton((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelHeaderImage((kotlinx.coroutines.flow.StateFlow<android.net.Uri>) object, fieldId);
            case 8 :
                return onChangeCoordinates((no.velvavan.reiseguide.databinding.ListingFactLineBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsVisiting((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHasReviews((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCanLeaveFeedback((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsManageable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFacebook((kotlinx.coroutines.flow.StateFlow<android.net.Uri>) object, fieldId);
            case 14 :
                return onChangeViewModelListing((kotlinx.coroutines.flow.StateFlow<no.velvavan.reiseguide.story.listings.models.Listing>) object, fieldId);
            case 15 :
                return onChangeViewModelHeaderActionLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelVisitLoading((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelIsFullDescription((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelInstagram((kotlinx.coroutines.flow.StateFlow<android.net.Uri>) object, fieldId);
            case 19 :
                return onChangeViewModelIsFavorite((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelSubtitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelWebsite((kotlinx.coroutines.flow.StateFlow<android.net.Uri>) object, fieldId);
        }
        // Unknown ids fall through to false, so they never trigger a pass.
        return false;
    }
    /**
     * Id 0. Only BR._all counts as a change. Bit 0x1 then reruns the blocks under mask 0xc00001,
     * which re-read visitButtonText and set btnVisit's text.
     */
    private boolean onChangeViewModelVisitButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelVisitButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, the coordinates link-button include. Bit 0x2 is left out of mask 0xfffefd, so when
     * only this changes the pass skips all view model reads, and the include is refreshed by
     * executeBindingsOn alone.
     */
    private boolean onChangeCoordinatesBtn(no.velvavan.reiseguide.databinding.LinkButtonBinding CoordinatesBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2. Bit 0x4 drives the drawable set on mboundView5 under mask 0xc00004.
     */
    private boolean onChangeViewModelHeaderActionIcon(kotlinx.coroutines.flow.StateFlow<android.graphics.drawable.Drawable> ViewModelHeaderActionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3. Bit 0x8 re-reads the coordinate string and passes it to the coordinates include
     * through setText.
     */
    private boolean onChangeViewModelCoordinates(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCoordinates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4. Bit 0x10 only toggles the phone view on whether the list is non-null; the list's
     * contents are not bound here.
     */
    private boolean onChangeViewModelPhone(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5. Bit 0x20 sets btnHeaderAction's text.
     */
    private boolean onChangeViewModelHeaderActionText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelHeaderActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6. Bit 0x40 affects btnHeaderAction's visibility and btnVisit's start margin. Together
     * with headerActionLoading, it also affects mboundView5's visibility.
     */
    private boolean onChangeViewModelShowHeaderActionButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowHeaderActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7. Bit 0x80 passes the header Uri to setImageUrl on headerImage.
     */
    private boolean onChangeViewModelHeaderImage(kotlinx.coroutines.flow.StateFlow<android.net.Uri> ViewModelHeaderImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, the fact-line include. Like id 1, bit 0x100 is excluded from mask 0xfffefd, so only
     * the include's own pass does work.
     */
    private boolean onChangeCoordinates(no.velvavan.reiseguide.databinding.ListingFactLineBinding Coordinates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9. Bit 0x200 updates btnVisit's start drawable and clearVisit's visibility.
     */
    private boolean onChangeViewModelIsVisiting(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsVisiting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10. Bit 0x400 shows or hides reviewsList and reviewsTitle together.
     */
    private boolean onChangeViewModelHasReviews(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasReviews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11. Bit 0x800 shows or hides feedbackBtn and leaveFeedbackText together.
     */
    private boolean onChangeViewModelCanLeaveFeedback(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelCanLeaveFeedback, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12. Bit 0x1000 toggles manageBtn.
     */
    private boolean onChangeViewModelIsManageable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsManageable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13. Bit 0x2000 shows the facebook view only while its Uri is non-null.
     */
    private boolean onChangeViewModelFacebook(kotlinx.coroutines.flow.StateFlow<android.net.Uri> ViewModelFacebook, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14. Bit 0x4000 re-reads the whole Listing object and refreshes both the title and the
     * star rating from it.
     */
    private boolean onChangeViewModelListing(kotlinx.coroutines.flow.StateFlow<no.velvavan.reiseguide.story.listings.models.Listing> ViewModelListing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15. Bit 0x8000 is in two masks. Mask 0xc08000 covers btnHeaderAction's enabled state and
     * mboundView6. Mask 0xc08040 also re-reads showHeaderActionButton, because mboundView5 depends
     * on both values.
     */
    private boolean onChangeViewModelHeaderActionLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelHeaderActionLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16. Bit 0x10000 swaps the visibility of btnVisit and its progress bar mboundView9.
     */
    private boolean onChangeViewModelVisitLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelVisitLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17. Bit 0x20000 switches readMoreBtn's label between the read_less and read_more strings.
     */
    private boolean onChangeViewModelIsFullDescription(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsFullDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18. Bit 0x40000 toggles the instagram view on whether its Uri is non-null.
     */
    private boolean onChangeViewModelInstagram(kotlinx.coroutines.flow.StateFlow<android.net.Uri> ViewModelInstagram, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19. Bit 0x80000 recolors mboundView3's tint and background tint.
     */
    private boolean onChangeViewModelIsFavorite(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20. Bit 0x100000 sets subtitle's text under mask 0xd00000.
     */
    private boolean onChangeViewModelSubtitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21. Bit 0x200000 toggles the website view under mask 0xe00000.
     */
    private boolean onChangeViewModelWebsite(kotlinx.coroutines.flow.StateFlow<android.net.Uri> ViewModelWebsite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each scheduled pass in three phases. First it reads the view model's flows whose
     * bits are dirty and refreshes each flow's registration. Then it derives booleans, strings,
     * colors and dimensions from those values. Finally it writes only the views whose masks match,
     * and ends with the included bindings. Every local starts at null, false or 0, and a view is
     * only written when the same bits that guarded its read are set.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock. Changes arriving during the pass then set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelVisitButtonText = null;
        java.lang.String viewModelVisitButtonTextValue = null;
        kotlinx.coroutines.flow.StateFlow<android.graphics.drawable.Drawable> viewModelHeaderActionIcon = null;
        android.graphics.drawable.Drawable viewModelHeaderActionIconValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCoordinates = null;
        java.lang.String viewModelCoordinatesValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelPhone = null;
        java.util.List<java.lang.String> viewModelPhoneValue = null;
        boolean viewModelPhoneValueJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelHeaderActionText = null;
        java.lang.String viewModelHeaderActionTextValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowHeaderActionButton = null;
        java.lang.Boolean viewModelShowHeaderActionButtonValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValue = false;
        float btnVisitAndroidDimenCardviewRadiusBtnVisitAndroidDimenDialogMargin = 0;
        kotlinx.coroutines.flow.StateFlow<android.net.Uri> viewModelHeaderImage = null;
        android.net.Uri viewModelHeaderImageValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsVisiting = null;
        java.lang.Boolean viewModelIsVisitingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisitingGetValue = false;
        android.graphics.drawable.Drawable btnVisitAndroidDrawableConstantDrawableIcCheckmarkCircle = null;
        java.lang.String viewModelFacilitiesTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasReviews = null;
        java.lang.Boolean viewModelHasReviewsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasReviewsGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelCanLeaveFeedback = null;
        java.lang.Boolean viewModelCanLeaveFeedbackValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanLeaveFeedbackGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsManageable = null;
        java.lang.Boolean viewModelIsManageableValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsManageableGetValue = false;
        kotlinx.coroutines.flow.StateFlow<android.net.Uri> viewModelFacebook = null;
        android.net.Uri viewModelFacebookValue = null;
        boolean viewModelFacebookValueJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<no.velvavan.reiseguide.story.listings.models.Listing> viewModelListing = null;
        no.velvavan.reiseguide.story.listings.models.Listing viewModelListingValue = null;
        java.lang.String viewModelListingTitle = null;
        int viewModelListingRatingValue = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelHeaderActionLoading = null;
        java.lang.Boolean viewModelHeaderActionLoadingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot0 = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelVisitLoading = null;
        java.lang.Boolean viewModelVisitLoadingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisitLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisitLoadingGetValueNot = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsFullDescription = null;
        java.lang.Boolean viewModelIsFullDescriptionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullDescriptionGetValue = false;
        java.lang.String viewModelIsFullDescriptionGetValueReadMoreBtnAndroidStringReadLessReadMoreBtnAndroidStringReadMore = null;
        kotlinx.coroutines.flow.StateFlow<android.net.Uri> viewModelInstagram = null;
        android.net.Uri viewModelInstagramValue = null;
        boolean viewModelInstagramValueJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFavorite = null;
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue = false;
        int viewModelIsFavoriteTruecolorWhiteColorBlack = 0;
        int viewModelIsFavoriteColorRedTranslucentColorWhiteTranslucent = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleValue = null;
        kotlinx.coroutines.flow.StateFlow<android.net.Uri> viewModelWebsite = null;
        android.net.Uri viewModelWebsiteValue = null;
        boolean viewModelWebsiteValueJavaLangObjectNull = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelHeaderActionLoading0 = null;
        java.lang.Boolean viewModelHeaderActionLoadingValue0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValue0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot = false;

        // 0xfffefd covers every bit from 0x1 to 0x800000 except 0x2 and 0x100, the two included
        // bindings. If only those are dirty, no view model value needs reading.
        if ((dirtyFlags & 0xfffefdL) != 0) {


            // Each read block tests 0xc00000 plus its own field bit. 0x800000 (invalidateAll) and
            // 0x400000 (new view model) force every read, while the field bit covers a single flow
            // emission.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitButtonText
                        viewModelVisitButtonText = viewModel.getVisitButtonText();
                    }
                    // Re-registers local field 0 on the current flow, replacing any earlier one.
                    // When the view model is null the flow is null and the old observation is
                    // dropped, so a replaced view model stops driving this binding.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVisitButtonText);


                    // A null flow leaves the text null, and that null is what gets written to
                    // btnVisit.
                    if (viewModelVisitButtonText != null) {
                        // read viewModel.visitButtonText.getValue()
                        viewModelVisitButtonTextValue = viewModelVisitButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerActionIcon
                        viewModelHeaderActionIcon = viewModel.getHeaderActionIcon();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHeaderActionIcon);


                    if (viewModelHeaderActionIcon != null) {
                        // read viewModel.headerActionIcon.getValue()
                        viewModelHeaderActionIconValue = viewModelHeaderActionIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coordinates
                        viewModelCoordinates = viewModel.getCoordinates();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCoordinates);


                    if (viewModelCoordinates != null) {
                        // read viewModel.coordinates.getValue()
                        viewModelCoordinatesValue = viewModelCoordinates.getValue();
                    }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPhone);


                    // Only whether the list exists is kept. An empty list is non-null, so it still
                    // shows the phone view.
                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }


                    // read viewModel.phone.getValue() != null
                    viewModelPhoneValueJavaLangObjectNull = (viewModelPhoneValue) != (null);
            }
            if ((dirtyFlags & 0xc00020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerActionText
                        viewModelHeaderActionText = viewModel.getHeaderActionText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelHeaderActionText);


                    if (viewModelHeaderActionText != null) {
                        // read viewModel.headerActionText.getValue()
                        viewModelHeaderActionTextValue = viewModelHeaderActionText.getValue();
                    }
            }
            // This block runs for bit 0x40 or bit 0x8000, because mboundView5 needs both
            // showHeaderActionButton and headerActionLoading. safeUnbox turns a null Boolean into
            // false, so a missing flow hides the button.
            if ((dirtyFlags & 0xc08040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHeaderActionButton
                        viewModelShowHeaderActionButton = viewModel.getShowHeaderActionButton();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelShowHeaderActionButton);


                    if (viewModelShowHeaderActionButton != null) {
                        // read viewModel.showHeaderActionButton.getValue()
                        viewModelShowHeaderActionButtonValue = viewModelShowHeaderActionButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderActionButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHeaderActionButtonValue);
                // Sets helper bits above 0x800000 in the local copy only, so they live for this
                // pass alone. 0x20000000 is set when the button is shown, and it makes the block
                // after the read phase re-read headerActionLoading.
                if((dirtyFlags & 0xc08040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xc00040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // Picks btnVisit's start margin from two dimension resources: cardview_radius when
                // the header action button is shown, dialog_margin otherwise.
                if ((dirtyFlags & 0xc00040L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderActionButton.getValue()) ? @dimen/cardview_radius : @dimen/dialog_margin
                        btnVisitAndroidDimenCardviewRadiusBtnVisitAndroidDimenDialogMargin = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValue) ? (btnVisit.getResources().getDimension(R.dimen.cardview_radius)) : (btnVisit.getResources().getDimension(R.dimen.dialog_margin)));
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerImage
                        viewModelHeaderImage = viewModel.getHeaderImage();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelHeaderImage);


                    if (viewModelHeaderImage != null) {
                        // read viewModel.headerImage.getValue()
                        viewModelHeaderImageValue = viewModelHeaderImage.getValue();
                    }
            }
            // When isVisiting is true, btnVisit gets a checkmark start drawable and clearVisit is
            // shown. False or null removes the drawable and hides clearVisit.
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisiting
                        viewModelIsVisiting = viewModel.isVisiting();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsVisiting);


                    if (viewModelIsVisiting != null) {
                        // read viewModel.isVisiting.getValue()
                        viewModelIsVisitingGetValue = viewModelIsVisiting.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisiting.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisitingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisitingGetValue);
                if((dirtyFlags & 0xc00200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisitingGetValue) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisiting.getValue()) ? @drawable/ic_checkmark_circle : null
                    btnVisitAndroidDrawableConstantDrawableIcCheckmarkCircle = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisitingGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnVisit.getContext(), R.drawable.ic_checkmark_circle)) : (null));
            }
            // facilitiesTitle is read as a plain value, not a flow. It is refreshed only on
            // invalidateAll or a new view model, and never when it changes inside the view model.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facilitiesTitle
                        viewModelFacilitiesTitle = viewModel.getFacilitiesTitle();
                    }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasReviews
                        viewModelHasReviews = viewModel.getHasReviews();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelHasReviews);


                    if (viewModelHasReviews != null) {
                        // read viewModel.hasReviews.getValue()
                        viewModelHasReviewsValue = viewModelHasReviews.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasReviews.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasReviewsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasReviewsValue);
            }
            if ((dirtyFlags & 0xc00800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canLeaveFeedback
                        viewModelCanLeaveFeedback = viewModel.getCanLeaveFeedback();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelCanLeaveFeedback);


                    if (viewModelCanLeaveFeedback != null) {
                        // read viewModel.canLeaveFeedback.getValue()
                        viewModelCanLeaveFeedbackValue = viewModelCanLeaveFeedback.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canLeaveFeedback.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanLeaveFeedbackGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanLeaveFeedbackValue);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isManageable
                        viewModelIsManageable = viewModel.isManageable();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelIsManageable);


                    if (viewModelIsManageable != null) {
                        // read viewModel.isManageable.getValue()
                        viewModelIsManageableValue = viewModelIsManageable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isManageable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsManageableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsManageableValue);
            }
            // For the Uri flows, as for phone, only nullness is bound. A non-null value shows the
            // view, null hides it, and the value itself is never set on the view.
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebook
                        viewModelFacebook = viewModel.getFacebook();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelFacebook);


                    if (viewModelFacebook != null) {
                        // read viewModel.facebook.getValue()
                        viewModelFacebookValue = viewModelFacebook.getValue();
                    }


                    // read viewModel.facebook.getValue() != null
                    viewModelFacebookValueJavaLangObjectNull = (viewModelFacebookValue) != (null);
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listing
                        viewModelListing = viewModel.getListing();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelListing);


                    if (viewModelListing != null) {
                        // read viewModel.listing.getValue()
                        viewModelListingValue = viewModelListing.getValue();
                    }


                    // A null listing leaves the title null and the rating 0, so the star rating is
                    // reset instead of keeping the previous listing's value.
                    if (viewModelListingValue != null) {
                        // read viewModel.listing.getValue().title
                        viewModelListingTitle = viewModelListingValue.getTitle();
                        // read viewModel.listing.getValue().rating
                        viewModelListingRatingValue = viewModelListingValue.getRating();
                    }
            }
            // The loading state yields two booleans: the raw value for the progress bar
            // mboundView6, and its negation for btnHeaderAction's enabled state.
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerActionLoading
                        viewModelHeaderActionLoading = viewModel.getHeaderActionLoading();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelHeaderActionLoading);


                    if (viewModelHeaderActionLoading != null) {
                        // read viewModel.headerActionLoading.getValue()
                        viewModelHeaderActionLoadingValue = viewModelHeaderActionLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerActionLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderActionLoadingValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerActionLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValue;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerActionLoading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot);
            }
            // When visitLoading is true, btnVisit is hidden and mboundView9 is shown. False or
            // null does the reverse, because both flags come from the same unboxed value.
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitLoading
                        viewModelVisitLoading = viewModel.getVisitLoading();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelVisitLoading);


                    if (viewModelVisitLoading != null) {
                        // read viewModel.visitLoading.getValue()
                        viewModelVisitLoadingValue = viewModelVisitLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visitLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisitLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisitLoadingValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visitLoading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisitLoadingGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelVisitLoadingGetValue);
            }
            // When isFullDescription is true, readMoreBtn shows the read_less string; false or
            // null shows read_more. The description text itself is not bound here.
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFullDescription
                        viewModelIsFullDescription = viewModel.isFullDescription();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelIsFullDescription);


                    if (viewModelIsFullDescription != null) {
                        // read viewModel.isFullDescription.getValue()
                        viewModelIsFullDescriptionGetValue = viewModelIsFullDescription.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFullDescription.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullDescriptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFullDescriptionGetValue);
                if((dirtyFlags & 0xc20000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullDescriptionGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.isFullDescription.getValue() ? @string/read_less : @string/read_more
                    viewModelIsFullDescriptionGetValueReadMoreBtnAndroidStringReadLessReadMoreBtnAndroidStringReadMore = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFullDescriptionGetValue) ? (readMoreBtn.getResources().getString(R.string.read_less)) : (readMoreBtn.getResources().getString(R.string.read_more)));
            }
            if ((dirtyFlags & 0xc40000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instagram
                        viewModelInstagram = viewModel.getInstagram();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 18, viewModelInstagram);


                    if (viewModelInstagram != null) {
                        // read viewModel.instagram.getValue()
                        viewModelInstagramValue = viewModelInstagram.getValue();
                    }


                    // read viewModel.instagram.getValue() != null
                    viewModelInstagramValueJavaLangObjectNull = (viewModelInstagramValue) != (null);
            }
            // isFavorite picks two colors for mboundView3. The tint is white when true and black
            // otherwise. The background tint is red_translucent when true and white_translucent
            // otherwise. getColorFromResource resolves both with that view's context.
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 19, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.getValue()
                        viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue);
                if((dirtyFlags & 0xc80000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) {
                            dirtyFlags |= 0x202000000L;
                    }
                    else {
                            dirtyFlags |= 0x101000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue()) ? @color/white : @color/black
                    viewModelIsFavoriteTruecolorWhiteColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.black)));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue()) ? @color/red_translucent : @color/white_translucent
                    viewModelIsFavoriteColorRedTranslucentColorWhiteTranslucent = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) ? (getColorFromResource(mboundView3, R.color.red_translucent)) : (getColorFromResource(mboundView3, R.color.white_translucent)));
            }
            // The mask 0xd00000 is 0x800000 | 0x400000 | 0x100000. Its leading digit differs from
            // the others only because field bit 0x100000 falls in the same hex digit as the two
            // common bits.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 20, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleValue = viewModelSubtitle.getValue();
                    }
            }
            // Likewise, 0xe00000 is 0x800000 | 0x400000 | 0x200000, the website bit combined with
            // the two common bits.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.website
                        viewModelWebsite = viewModel.getWebsite();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 21, viewModelWebsite);


                    if (viewModelWebsite != null) {
                        // read viewModel.website.getValue()
                        viewModelWebsiteValue = viewModelWebsite.getValue();
                    }


                    // read viewModel.website.getValue() != null
                    viewModelWebsiteValueJavaLangObjectNull = (viewModelWebsiteValue) != (null);
            }
        }
        // headerActionLoading is read again whenever the header action button is shown
        if ((dirtyFlags & 0x20000000L) != 0) {



                // Registers field 15 again on the same flow. When both blocks run this repeats the
                // earlier registration. It is the only registration for field 15 when just the
                // show flag changed and the button is shown.
                if (viewModel != null) {
                    // read viewModel.headerActionLoading
                    viewModelHeaderActionLoading0 = viewModel.getHeaderActionLoading();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelHeaderActionLoading0);


                if (viewModelHeaderActionLoading0 != null) {
                    // read viewModel.headerActionLoading.getValue()
                    viewModelHeaderActionLoadingValue0 = viewModelHeaderActionLoading0.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerActionLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderActionLoadingValue0);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerActionLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValue0;
        }
        // Combines both flags for mboundView5. Shown and not loading gives true, shown and loading
        // gives false, and hidden gives false without using the second read. For example,
        // show=true with loading=null yields true, since null unboxes to false.
        if ((dirtyFlags & 0xc08040L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeaderActionButton.getValue()) ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerActionLoading.getValue()) : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot1) : (false));
        }

        // btnHeaderAction is disabled and mboundView6 shown while loading. For example,
        // loading=true gives enabled=false and a visible progress bar.
        if ((dirtyFlags & 0xc08000L) != 0) {
            // api target 1

            this.btnHeaderAction.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot0);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValue);
        }
        // This block runs only after invalidateAll. Listeners and the fixed titles and icons of
        // the includes are set once here, because they do not depend on the view model.
        if ((dirtyFlags & 0x800000L) != 0) {
            // api target 1

            this.btnHeaderAction.setOnClickListener(mCallback6);
            this.btnVisit.setOnClickListener(mCallback8);
            this.clearVisit.setOnClickListener(mCallback9);
            // The coordinates include gets its title here and its text from the coordinates flow
            // later in the same pass.
            this.coordinates.setTitle(getRoot().getResources().getString(R.string.coordinates));
            // Clicks are set on each link-button include's root view, so the whole include acts as
            // one button.
            this.coordinatesBtn.getRoot().setOnClickListener(mCallback14);
            this.coordinatesBtn.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_globe));
            this.coordinatesBtn.setTitle(getRoot().getResources().getString(R.string.mode));
            this.facebook.setOnClickListener(mCallback18);
            this.feedbackBtn.setOnClickListener(mCallback12);
            this.instagram.setOnClickListener(mCallback19);
            this.manageBtn.setOnClickListener(mCallback11);
            this.mboundView101.getRoot().setOnClickListener(mCallback15);
            this.mboundView101.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_navigate));
            this.mboundView101.setTitle(getRoot().getResources().getString(R.string.navigate));
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback7);
            this.navigateBtn.setOnClickListener(mCallback10);
            this.phone.setOnClickListener(mCallback16);
            this.readMoreBtn.setOnClickListener(mCallback13);
            this.website.setOnClickListener(mCallback17);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so a repeated value causes no relayout.
        if ((dirtyFlags & 0xc00020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHeaderAction, viewModelHeaderActionTextValue);
        }
        // showHeaderActionButton both shows btnHeaderAction and changes btnVisit's start margin,
        // so the two buttons' layout changes together.
        if ((dirtyFlags & 0xc00040L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.btnHeaderAction, androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValue);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setMarginStart(this.btnVisit, btnVisitAndroidDimenCardviewRadiusBtnVisitAndroidDimenDialogMargin);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnVisit, btnVisitAndroidDrawableConstantDrawableIcCheckmarkCircle);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.clearVisit, androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisitingGetValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVisit, viewModelVisitButtonTextValue);
        }
        // btnVisit and mboundView9 always get opposite visibility flags from the same unboxed
        // value, so exactly one of them is visible.
        if ((dirtyFlags & 0xc10000L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.btnVisit, androidxDatabindingViewDataBindingSafeUnboxViewModelVisitLoadingGetValueNot);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelVisitLoadingGetValue);
        }
        // ListingFactLineBinding receives the coordinate string as a variable. Its own view is
        // updated when executeBindingsOn runs the include at the end of this method.
        if ((dirtyFlags & 0xc00008L) != 0) {
            // api target 1

            this.coordinates.setText(viewModelCoordinatesValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.facebook, viewModelFacebookValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facilitiesTitle, viewModelFacilitiesTitle);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.feedbackBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelCanLeaveFeedbackGetValue);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.leaveFeedbackText, androidxDatabindingViewDataBindingSafeUnboxViewModelCanLeaveFeedbackGetValue);
        }
        // setImageUrl receives the Uri as it is, null included, whenever the header image bit or
        // either common bit is set.
        if ((dirtyFlags & 0xc00080L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setImageUrl(this.headerImage, viewModelHeaderImageValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.instagram, viewModelInstagramValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.manageBtn, androidxDatabindingViewDataBindingSafeUnboxViewModelIsManageableGetValue);
        }
        // Title and rating come from the same Listing snapshot, so they never mix values from two
        // listings.
        if ((dirtyFlags & 0xc04000L) != 0) {
            // api target 1

            this.mboundView10.setRating(viewModelListingRatingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelListingTitle);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsFavoriteColorRedTranslucentColorWhiteTranslucent));
            }
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setTintColor(this.mboundView3, viewModelIsFavoriteTruecolorWhiteColorBlack);
        }
        // A null icon value is passed straight to setImageDrawable and clears mboundView5's
        // drawable.
        if ((dirtyFlags & 0xc00004L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelHeaderActionIconValue);
        }
        if ((dirtyFlags & 0xc08040L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderActionButtonGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeaderActionLoadingGetValueNot);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.phone, viewModelPhoneValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreBtn, viewModelIsFullDescriptionGetValueReadMoreBtnAndroidStringReadLessReadMoreBtnAndroidStringReadMore);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.reviewsList, androidxDatabindingViewDataBindingSafeUnboxViewModelHasReviewsGetValue);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.reviewsTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelHasReviewsGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            // api target 1

            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.website, viewModelWebsiteValueJavaLangObjectNull);
        }
        // Included bindings are executed last, after their variables were set earlier in this
        // pass, so the rating, coordinate text, titles and icons reach their views in the same
        // frame.
        executeBindingsOn(mboundView10);
        executeBindingsOn(coordinates);
        executeBindingsOn(coordinatesBtn);
        executeBindingsOn(mboundView101);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id each listener was built with; an id without a case does nothing.
        // Every case reads mViewModel at click time and skips the call when it is null, so clicks
        // before setViewModel, or after setting null, are ignored.
        switch(sourceId) {
            // Id 7 comes from navigateBtn.
            case 7: {
                // localize variables for thread safety
                // viewModel.onTapNavigate()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapNavigate();
                }
                break;
            }
            // Id 15 comes from the facebook view.
            case 15: {
                // localize variables for thread safety
                // viewModel.onTapFacebook()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapFacebook();
                }
                break;
            }
            // Id 13 comes from the phone view.
            case 13: {
                // localize variables for thread safety
                // viewModel.onTapPhone()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapPhone();
                }
                break;
            }
            // Id 11 comes from the root of the coordinates link-button include.
            case 11: {
                // localize variables for thread safety
                // viewModel.onTapCoordinateMode()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapCoordinateMode();
                }
                break;
            }
            // Id 9 comes from feedbackBtn.
            case 9: {
                // localize variables for thread safety
                // viewModel.onTapLeaveFeedback()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapLeaveFeedback();
                }
                break;
            }
            // Id 6 comes from clearVisit, which is visible only while isVisiting is true.
            case 6: {
                // localize variables for thread safety
                // viewModel.onTapClearVisit()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapClearVisit();
                }
                break;
            }
            // Id 16 comes from the instagram view.
            case 16: {
                // localize variables for thread safety
                // viewModel.onTapInstagram()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapInstagram();
                }
                break;
            }
            // Id 8 comes from manageBtn, which is visible only while isManageable is true.
            case 8: {
                // localize variables for thread safety
                // viewModel.onTapManage()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapManage();
                }
                break;
            }
            // Id 10 comes from readMoreBtn, whose label follows isFullDescription.
            case 10: {
                // localize variables for thread safety
                // viewModel.onTapReadMore()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapReadMore();
                }
                break;
            }
            // Id 14 comes from the website view.
            case 14: {
                // localize variables for thread safety
                // viewModel.onTapWebsite()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapWebsite();
                }
                break;
            }
            // Id 3 comes from btnHeaderAction and runs the same action as id 4.
            case 3: {
                // localize variables for thread safety
                // viewModel.onTapHeaderAction()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapHeaderAction();
                }
                break;
            }
            // Id 5 comes from btnVisit.
            case 5: {
                // localize variables for thread safety
                // viewModel.onTapVisiting()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapVisiting();
                }
                break;
            }
            // Id 1 comes from mboundView2.
            case 1: {
                // localize variables for thread safety
                // viewModel.onTapBack()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapBack();
                }
                break;
            }
            // Id 12 comes from the root of the second link-button include, the one titled
            // navigate.
            case 12: {
                // localize variables for thread safety
                // viewModel.onTapNavigateCoordinates()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapNavigateCoordinates();
                }
                break;
            }
            // Id 2 comes from mboundView3, whose colors follow isFavorite.
            case 2: {
                // localize variables for thread safety
                // viewModel.onTapFavorite()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapFavorite();
                }
                break;
            }
            // Id 4 comes from mboundView5, so the icon and the text button trigger the same view
            // model call.
            case 4: {
                // localize variables for thread safety
                // viewModel.onTapHeaderAction()
                no.velvavan.reiseguide.ui.listing.ListingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTapHeaderAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
