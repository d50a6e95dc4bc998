/*
 * Applies two visibility flags to a booking list item's edit and feedback buttons, with one dirty
 * bit each so a rebind touches only the button whose flag changed. Each setter stores its Boolean,
 * sets its bit, notifies observers and requests a rebind. executeBindings takes and clears the
 * flags under the lock, unboxes each relevant flag with null meaning false, and passes it to
 * setIsVisible for the matching button. Title, date and barrier are found but not bound.
 */
package no.velvavan.reiseguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class ListItemBookingBindingImpl extends ListItemBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.date, 4);
        // Title, date and barrier are found by id in slots 3, 4 and 5. The root in slot 0 and the
        // two buttons in slots 1 and 2 are found by their binding tags, hence 6 slots.
        sViewsWithIds.put(R.id.btn_barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, so the slots are passed out
        // of order: barrier 5, edit 1, feedback 2, date 4, title 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnEdit.setTag(null);
        this.btnFeedback.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is showFeedback, 0x2 is showEdit and 0x4 marks everything stale.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a non-Boolean value fails in the cast.
        boolean variableSet = true;
        if (BR.showFeedback == variableId) {
            setShowFeedback((Boolean) variable);
        }
        else if (BR.showEdit == variableId) {
            setShowEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFeedback(@Nullable Boolean ShowFeedback) {
        this.mShowFeedback = ShowFeedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showFeedback);
        super.requestRebind();
    }
    @Override
    public void setShowEdit(@Nullable Boolean ShowEdit) {
        this.mShowEdit = ShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a flag set during binding
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showFeedback = mShowFeedback;
        java.lang.Boolean showEdit = mShowEdit;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEdit = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFeedback = false;

        // 0x5 is the showFeedback bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {
                if (showFeedback != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showFeedback)
                    androidxDatabindingViewDataBindingSafeUnboxShowFeedback = androidx.databinding.ViewDataBinding.safeUnbox(showFeedback);
                }
        }
        // 0x6 is the showEdit bit or the full-refresh bit. A null value skips the unbox and stays
        // false.
        if ((dirtyFlags & 0x6L) != 0) {
                if (showEdit != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showEdit)
                    androidxDatabindingViewDataBindingSafeUnboxShowEdit = androidx.databinding.ViewDataBinding.safeUnbox(showEdit);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.btnEdit, androidxDatabindingViewDataBindingSafeUnboxShowEdit);
        }
        // Example: after only setShowEdit(true) the flags are 0x2, so the edit button gets true
        // above and this branch is skipped, since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.btnFeedback, androidxDatabindingViewDataBindingSafeUnboxShowFeedback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
