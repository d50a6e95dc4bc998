/*
 * Shows the five membership strings in five TextViews under a LinearLayout root. A setter, called
 * directly or through setVariable by BR id, stores the value, ORs in one bit from 0x1 to 0x10,
 * notifies listeners and requests a rebind. executeBindings copies and clears the bits under the
 * lock. It then writes only the TextViews whose property bit, or the catch-all bit 0x20, is set.
 * The mapping from view to property follows the layout order, not the bit order.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;

public class MembershipCard24BindingImpl extends MembershipCard24Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id; all six are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MembershipCard24BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five TextViews at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MembershipCard24BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the catch-all, so the first pass fills all five TextViews.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a known id with a non-String value throws on the cast.
        if (BR.expYear == variableId) {
            setExpYear((java.lang.String) variable);
        }
        else if (BR.memName == variableId) {
            setMemName((java.lang.String) variable);
        }
        else if (BR.memNo == variableId) {
            setMemNo((java.lang.String) variable);
        }
        else if (BR.regNo == variableId) {
            setRegNo((java.lang.String) variable);
        }
        else if (BR.validTo == variableId) {
            setValidTo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpYear(@Nullable java.lang.String ExpYear) {
        this.mExpYear = ExpYear;
        synchronized(this) {
            // ORing 0x1 keeps bits already pending from other setters, so several changes merge
            // into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expYear);
        super.requestRebind();
    }
    @Override
    public void setMemName(@Nullable java.lang.String MemName) {
        this.mMemName = MemName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memName);
        super.requestRebind();
    }
    @Override
    public void setMemNo(@Nullable java.lang.String MemNo) {
        this.mMemNo = MemNo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.memNo);
        super.requestRebind();
    }
    @Override
    public void setRegNo(@Nullable java.lang.String RegNo) {
        this.mRegNo = RegNo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.regNo);
        super.requestRebind();
    }
    @Override
    public void setValidTo(@Nullable java.lang.String ValidTo) {
        this.mValidTo = ValidTo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.validTo);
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
            // Zeroing under the lock means a setter running during the pass sets its bit again and
            // causes another rebind, so its change is not dropped.
            mDirtyFlags = 0;
        }
        java.lang.String expYear = mExpYear;
        java.lang.String memName = mMemName;
        java.lang.String memNo = mMemNo;
        java.lang.String regNo = mRegNo;
        java.lang.String validTo = mValidTo;
        // Each mask is one property bit plus 0x20. After setMemNo alone the flags are 0x4: 0x4 &
        // 0x24 is nonzero so mboundView2 gets memNo, while 0x4 & 0x22 is 0 so the name view is
        // left alone.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memNo);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, regNo);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, validTo);
        }
        // expYear has the lowest bit but goes to the last TextView, mboundView5.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, expYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expYear
        flag 1 (0x2L): memName
        flag 2 (0x4L): memNo
        flag 3 (0x8L): regNo
        flag 4 (0x10L): validTo
        flag 5 (0x20L): null
    flag mapping end*/
}
