/*
 * Implements the favorites row binding. It locates the row's views once, stores each variable
 * passed to a setter and records the change as one bit in mDirtyFlags. Each setter then asks for a
 * rebind. executeBindings later takes and clears the flags in one locked step and updates only the
 * views whose bits are set, forwarding the listing values into the included listingLayout binding.
 * Bit 0x2000 means a full refresh and is part of every mask, so invalidateAll rebinds everything.
 */
package no.velvavan.reiseguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class ListItemListingForFavoritesBindingImpl extends ListItemListingForFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, one per mapped view: index 0 is the root, 1 to 4 the tagged views, 5 the
        // included layout and 6 the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the root view (index 0), and its binding goes into slot
        // 5, which the constructor casts to ListItemListingBinding.
        sIncludes.setIncludes(0, 
            new String[] {"list_item_listing"},
            new int[] {5},
            new int[] {R.layout.list_item_listing});
        sViewsWithIds = new SparseIntArray();
        // section_title_view is never written by executeBindings, so it is found by its id into
        // slot 6, and the constructor does not clear its tag.
        sViewsWithIds.put(R.id.section_title_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Plain view with no field in the parent class. It gets the same click listener as
     * leaveFeedbackBtn and the same visibility as ratingBar.
     */
    @NonNull
    private final android.view.View feedbackView;

    public ListItemListingForFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemListingForFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included listingLayout, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (no.velvavan.reiseguide.databinding.ListItemListingBinding) bindings[5]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find the views, so the views no longer carry them.
        this.leaveFeedbackBtn.setTag(null);
        setContainedBinding(this.listingLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feedbackView = (android.view.View) bindings[3];
        this.feedbackView.setTag(null);
        this.ratingBar.setTag(null);
        this.showMoreBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty before any variable is set, so the first pass binds every view,
        // with null variables unboxing to 0 and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier per-variable bits are dropped because 0x2000 already
                // selects every block in executeBindings.
                mDirtyFlags = 0x2000L;
        }
        listingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout also counts, even when this binding's own
        // flags are zero.
        if (listingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids as generated for this layout
        boolean variableSet = true;
        // Unknown ids fall through to false. A value of the wrong type for a known id fails the
        // cast with ClassCastException.
        if (BR.rating == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (BR.onLeaveFeedbackClick == variableId) {
            setOnLeaveFeedbackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.showFeedback == variableId) {
            setShowFeedback((java.lang.Boolean) variable);
        }
        else if (BR.onShowMoreClick == variableId) {
            setOnShowMoreClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.showMoreText == variableId) {
            setShowMoreText((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.visited == variableId) {
            setVisited((java.lang.String) variable);
        }
        else if (BR.isVisiting == variableId) {
            setIsVisiting((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its own dirty bit under the lock,
     * notify observers of the property, then schedule a rebind. The bit lets executeBindings skip
     * unrelated views.
     */
    public void setRating(@Nullable java.lang.Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            // Bit 0x2 is rating. It drives the rating bar and the forwarded listing rating, and
            // together with showFeedback (0x40) it decides the feedback visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }
    public void setOnLeaveFeedbackClick(@Nullable android.view.View.OnClickListener OnLeaveFeedbackClick) {
        this.mOnLeaveFeedbackClick = OnLeaveFeedbackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onLeaveFeedbackClick);
        super.requestRebind();
    }
    public void setShowMore(@Nullable java.lang.Boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setShowFeedback(@Nullable java.lang.Boolean ShowFeedback) {
        this.mShowFeedback = ShowFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showFeedback);
        super.requestRebind();
    }
    public void setOnShowMoreClick(@Nullable android.view.View.OnClickListener OnShowMoreClick) {
        this.mOnShowMoreClick = OnShowMoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onShowMoreClick);
        super.requestRebind();
    }
    public void setShowMoreText(@Nullable java.lang.String ShowMoreText) {
        this.mShowMoreText = ShowMoreText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showMoreText);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setVisited(@Nullable java.lang.String Visited) {
        this.mVisited = Visited;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.visited);
        super.requestRebind();
    }
    public void setIsVisiting(@Nullable java.lang.Boolean IsVisiting) {
        this.mIsVisiting = IsVisiting;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isVisiting);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle owner as this row.
        listingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included listingLayout registered in the constructor; any
                // other id returns false.
                return onChangeListingLayout((no.velvavan.reiseguide.databinding.ListItemListingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListingLayout(no.velvavan.reiseguide.databinding.ListItemListingBinding ListingLayout, int fieldId) {
        // Only a change of all properties (BR._all) of the included binding is recorded, as bit
        // 0x1, which keeps hasPendingBindings true until the next pass clears it. Other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter running during this pass
            // therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rating = mRating;
        android.view.View.OnClickListener onLeaveFeedbackClick = mOnLeaveFeedbackClick;
        java.lang.Boolean showMore = mShowMore;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean showFeedback = mShowFeedback;
        android.view.View.OnClickListener onShowMoreClick = mOnShowMoreClick;
        java.lang.String showMoreText = mShowMoreText;
        java.lang.String title = mTitle;
        java.lang.String visited = mVisited;
        android.view.View.OnClickListener onClick = mOnClick;

        // These defaults are used when the matching bits are clear. Each value is applied only in
        // a block guarded by the same mask that computed it, so a default is never written over a
        // live value.
        int androidxDatabindingViewDataBindingSafeUnboxRating = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMore = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFeedback = false;
        boolean ratingBarGetRatingEq0 = false;
        boolean leaveFeedbackBtnShowFeedback = false;
        boolean ratingBarShowFeedback = false;

        // safeUnbox turns a null rating into 0, so setting rating to null shows an empty rating
        // bar.
        if ((dirtyFlags & 0x2002L) != 0) {
            // read rating
            androidxDatabindingViewDataBindingSafeUnboxRating = androidx.databinding.ViewDataBinding.safeUnbox(rating);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // read showMore
            androidxDatabindingViewDataBindingSafeUnboxShowMore = androidx.databinding.ViewDataBinding.safeUnbox(showMore);
        }
        // Mask 0x2042 reacts to rating (0x2) as well as showFeedback (0x40), since the visibility
        // below depends on both.
        if ((dirtyFlags & 0x2042L) != 0) {
            // read showFeedback
            androidxDatabindingViewDataBindingSafeUnboxShowFeedback = androidx.databinding.ViewDataBinding.safeUnbox(showFeedback);
            // With showFeedback false or null, both flags stay false and all three feedback views
            // are hidden. Example: showFeedback true and rating 0 makes the button visible and
            // hides ratingBar and feedbackView; rating 4 does the reverse.
            if (androidxDatabindingViewDataBindingSafeUnboxShowFeedback) {
                // read rating == 0
                ratingBarGetRatingEq0 = androidx.databinding.ViewDataBinding.safeUnbox(rating) == 0;
                // the feedback button is shown while unrated, the rating bar once rated
                leaveFeedbackBtnShowFeedback = ratingBarGetRatingEq0;
                ratingBarShowFeedback = !ratingBarGetRatingEq0;
            }
        }
        // feedbackView shares the leave-feedback listener, so a tap on it while it is shown
        // triggers the same action as the button.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.leaveFeedbackBtn.setOnClickListener(onLeaveFeedbackClick);
            this.feedbackView.setOnClickListener(onLeaveFeedbackClick);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.leaveFeedbackBtn, leaveFeedbackBtnShowFeedback);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.feedbackView, ratingBarShowFeedback);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.ratingBar, ratingBarShowFeedback);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.listingLayout.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.listingLayout.setIsVisiting(mIsVisiting);
        }
        // onClick (0x1000) goes only to the included layout; rootLayout and sectionTitleView get
        // no click listener here.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.listingLayout.setOnClick(onClick);
        }
        // The same rating feeds two places: the forwarded listing rating keeps the nullable
        // Integer, while the rating bar gets the unboxed int, 0 for null.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.listingLayout.setRating(rating);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, androidxDatabindingViewDataBindingSafeUnboxRating);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.listingLayout.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.listingLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.listingLayout.setVisited(visited);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.showMoreBtn.setOnClickListener(onShowMoreClick);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showMoreBtn, showMoreText);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // showMoreBtn is visible only when showMore is true; null unboxes to false and hides
            // it.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.showMoreBtn, androidxDatabindingViewDataBindingSafeUnboxShowMore);
        }
        // Runs the included layout's pending bindings right after the values above were forwarded,
        // so it shows them in this same pass.
        executeBindingsOn(listingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
