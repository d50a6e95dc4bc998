/*
 * Binds one listing row: title, subtitle and visited text, a visiting marker, a click listener on
 * an inner layout, two loading views, and a rating passed to an included star_rating binding. Each
 * setter ORs one bit into mDirtyFlags, from rating 0x1 up to isLoading 0x40, and requests a
 * rebind; invalidateAll sets 0x80. executeBindings takes and clears the bits under the lock and
 * updates only the views whose mask hits a set bit. It then runs the included binding's pass. The
 * included binding is also invalidated, checked for pending work and given the lifecycle owner
 * alongside this one.
 */
package no.velvavan.reiseguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt;

public class ListItemListingBindingImpl extends ListItemListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The root, in slot 0, includes the star_rating layout,
        // whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"star_rating"},
            new int[] {8},
            new int[] {R.layout.star_rating});
        // The image layout and the image have ids but no bound values; they take slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 9);
        sViewsWithIds.put(R.id.image, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The included star rating binding; every rating update goes through this field.
     */
    @Nullable
    private final StarRatingBinding mboundView01;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ProgressBar mboundView3;

    public ListItemListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 root, 1 clickable inner layout, 2 and 3 the loading views, 4 title, 5
        // subtitle, 6 visited, 7 visiting icon, 8 star rating binding, 9 image layout, 10 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (CardView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (StarRatingBinding) bindings[8];
        // Makes this binding the container of the included one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.visitedView.setTag(null);
        this.visiting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Also invalidating the include makes the first pass, and any full refresh, redraw the
        // stars as well as this row.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included binding still has some, even when no bits are set
        // here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are checked in order. An unknown id returns false, and a value of the wrong type
        // fails at its cast.
        boolean variableSet = true;
        if (BR.rating == variableId) {
            setRating((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.visited == variableId) {
            setVisited((String) variable);
        }
        else if (BR.isVisiting == variableId) {
            setIsVisiting((Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable Integer Rating) {
        this.mRating = Rating;
        // The bit is set under the same lock that executeBindings uses to swap the flags out, so a
        // change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVisited(@Nullable String Visited) {
        this.mVisited = Visited;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visited);
        super.requestRebind();
    }

    @Override
    public void setIsVisiting(@Nullable Boolean IsVisiting) {
        this.mIsVisiting = IsVisiting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isVisiting);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count is 0, so changes arrive only
        // through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer rating = mRating;
        String title = mTitle;
        String visited = mVisited;
        Boolean isVisiting = mIsVisiting;
        View.OnClickListener onClick = mOnClick;
        String subtitle = mSubtitle;
        Boolean isLoading = mIsLoading;

        boolean isVisitingJavaLangBooleanTrue = false;
        boolean visitedNotNull = false;
        boolean isLoadingJavaLangBooleanTrue = false;

        // Each value is read only when its own bit or invalidate-all (0x80) is set; for example,
        // visited uses mask 0x84.
        if ((dirtyFlags & 0x84L) != 0) {
                // read visited != null
                visitedNotNull = visited != null;
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read isVisiting, null counts as false
                isVisitingJavaLangBooleanTrue = safeUnbox(isVisiting);
        }
        // Mask 0xc0 is isLoading (0x40) or invalidate-all.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read isLoading, null counts as false
                isLoadingJavaLangBooleanTrue = safeUnbox(isLoading);
        }

        if ((dirtyFlags & 0x81L) != 0) {
            // The Integer is passed as it is, null included, and the include's own pass applies
            // it.
            this.mboundView01.setRating(rating);
        }
        // Mask 0x90 is onClick or invalidate-all. A null listener is passed straight through.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both loading views get the same flag in the same step, so they always receive the
            // same visibility value.
            ViewDataBindingExtensionsKt.setIsVisible(this.mboundView2, isLoadingJavaLangBooleanTrue);
            ViewDataBindingExtensionsKt.setIsVisible(this.mboundView3, isLoadingJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Example: setVisited(null) leaves the flags at 0x4. Since 0x4 & 0x84 is non-zero, the
        // text is cleared and setIsVisible gets false, while every other mask misses.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.visitedView, visited);
            ViewDataBindingExtensionsKt.setIsVisible(this.visitedView, visitedNotNull);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewDataBindingExtensionsKt.setIsVisible(this.visiting, isVisitingJavaLangBooleanTrue);
        }
        // Runs last so the rating set above reaches the star views in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag: bits 0-6 rating, title, visited, isVisiting, onClick, subtitle, isLoading; bit 7 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
