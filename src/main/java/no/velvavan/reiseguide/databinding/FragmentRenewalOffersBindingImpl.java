/*
 * Binds the renewal-offers layout, a ConstraintLayout root holding a RecyclerView, with no
 * variables and no observed values. The constructor maps both views, hands the RecyclerView to the
 * parent binding and calls invalidateAll, which only raises a dirty bit. The first executeBindings
 * clears that bit without touching any view, so after it hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import no.velvavan.reiseguide.R;

public class FragmentRenewalOffersBindingImpl extends FragmentRenewalOffersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list gets slot 1 because the root occupies slot 0, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.product_list, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentRenewalOffersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentRenewalOffersBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Zero local fields means nothing is registered for observation, so onFieldChange never
        // receives a change to act on.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 0x1 is the only bit this binding uses, and its sole
            // effect is to make hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
