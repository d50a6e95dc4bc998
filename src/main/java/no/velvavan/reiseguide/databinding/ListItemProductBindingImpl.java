/*
 * Binds a product list row to one image address and pushes that address into the row's image view.
 * The constructor maps the inflated view tree into six slots, passes the typed views to the
 * superclass and invalidates once, so the first binding pass sets the image. setImageUrl, called
 * directly or through setVariable, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes a copy of the flags and clears them under the object lock. It then applies
 * the image when either the variable bit or the full-invalidate bit is set.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class ListItemProductBindingImpl extends ListItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are the slots found by view id. Slots 0 (root layout) and 1 (image) are not listed
        // here, and both have their tags cleared in the constructor after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.purchase_btn, 4);
        sViewsWithIds.put(R.id.loading_indicator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ListItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root layout, image, title, description, purchase button and
        // loading indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The array elements must be passed in the superclass's
        // parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that the first rebind sees the root tag and mboundView0 already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so a pending 0x1 is dropped; the 0x3
                // mask in executeBindings still covers it.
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
        // 7: imageUrl
        if (BR.imageUrl == variableId) {
            // A value that is not a Uri throws ClassCastException here; null is passed through.
            setImageUrl((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable android.net.Uri ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // This is ORed under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing means a setter that runs after this point sets its bit again
        // and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.net.Uri imageUrl = mImageUrl;

        // 0x3 is the imageUrl bit plus the invalidate bit. After construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the image adapter runs even while imageUrl is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setImageUrl(this.image, imageUrl);
        }
    }
}
