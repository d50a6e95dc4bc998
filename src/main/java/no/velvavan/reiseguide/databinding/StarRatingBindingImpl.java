/*
 * Pushes the nullable Integer rating onto the RatingBar that makes up the whole star_rating
 * layout. setRating stores the value, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings takes and clears the flags, then updates the bar when either the rating bit or
 * the full-refresh bit 0x2 is set. The constructor ends with invalidateAll, so the first pass
 * always writes the bar.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;

public class StarRatingBindingImpl extends StarRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RatingBar mboundView0;

    public StarRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, holding the RatingBar root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StarRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RatingBar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after mboundView0 is assigned, because the rebind it requests reads that
        // field. It also replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing, since 0x2 alone already selects the
                // bar.
                mDirtyFlags = 0x2L;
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
        // Only the rating id is accepted; every other id returns false. A non-Integer value makes
        // the cast throw.
        if (BR.rating == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable java.lang.Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a concurrent setRating sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rating = mRating;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null rating into 0, so clearing the rating sets the bar to zero
            // stars instead of throwing. The mask 0x3 covers both the rating bit and the
            // full-refresh bit.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(rating));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): null
    flag mapping end*/
}
