/*
 * Builds the review modal binding by locating its three views in the inflated tree and tagging the
 * root. Since it has no variables or observed fields, each rebind pass only clears the dirty flag
 * that invalidateAll sets.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentModalReviewBindingImpl extends FragmentModalReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the rating bar and text are found by id at indices 1 and
        // 2, and the root sits at index 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.rating_bar, 1);
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.review_text, 2);
    }

    private long mDirtyFlags = -1L;
    public FragmentModalReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentModalReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can return false for any input.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's lookup tag now that the view is held in a field, then tags the root
        // with this binding.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, set here and cleared by executeBindings, is all that
                // hasPendingBindings checks.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to these views, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
