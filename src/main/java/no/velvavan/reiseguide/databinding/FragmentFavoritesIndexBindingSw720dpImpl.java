/*
 * Binds the sw720dp variant of the favorites index layout, whose root is a SlidingPaneLayout
 * holding the list and listingContainer. The empty-state views and fragmentContainer are passed to
 * the superclass as null. As in the default variant, the view model is only stored, and the dirty
 * flags only track whether a bind is still pending.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class FragmentFavoritesIndexBindingSw720dpImpl extends FragmentFavoritesIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root SlidingPaneLayout, so list and listing_container take slots 1 and 2.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.listing_container, 2);
    }

    public FragmentFavoritesIndexBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesIndexBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes the superclass slidingPaneLayout field; the first five
        // arguments are null because this variant has no such views.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            );
        // Because the root is itself the slidingPaneLayout field, its tag is cleared through that
        // field rather than through a private root reference.
        this.slidingPaneLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the viewModel bit alone.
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
        // 34 is the binding id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.favorites.FavoritesViewModel ViewModel) {
        // Only stores the model; no bind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending flags; this variant writes nothing to its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
