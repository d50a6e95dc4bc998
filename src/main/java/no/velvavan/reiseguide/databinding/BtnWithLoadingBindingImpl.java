/*
 * Pushes the four bindable values into a FrameLayout that holds a MaterialButton and a
 * ProgressBar. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes a snapshot of the flags, clears them and updates only the views whose
 * inputs changed. The loading flag drives three outputs: it clears the button text, disables the
 * button and shows the spinner. mDirtyFlags is the only state shared between the setters and
 * executeBindings, and every access to it is synchronized on the binding.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;

public class BtnWithLoadingBindingImpl extends BtnWithLoadingBinding {

    /**
     * No included layouts and no id lookups, so mapBindings finds the three views only through the
     * tags the layout gives them.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public BtnWithLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the FrameLayout root, 1 the button and 2 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BtnWithLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags are cleared once mapping is done, so the views no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views reflect the initial null values even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is not tied to any variable and means refresh everything; each mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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

    /**
     * Maps an id from BR to the typed setter, so a wrong object type fails at the cast. Unknown
     * ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.loadingTint == variableId) {
            setLoadingTint((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Flag 0x1 marks only the label as changed; the bits accumulate until the next
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setLoadingTint(@Nullable java.lang.Integer LoadingTint) {
        this.mLoadingTint = LoadingTint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingTint);
        super.requestRebind();
    }

    /**
     * The variables are plain values and not observables, so no field change ever triggers a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Integer loadingTint = mLoadingTint;
        // Mask 0x15 is label, isLoading and full refresh. For example, setIsLoading(true) sets
        // 0x4, so the text becomes null while the label stays stored, and setIsLoading(false)
        // later restores it.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? null : label);
        }
        // Runs only for 0x2 or a full refresh, so changing other values does not replace the
        // listener.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null isLoading leaves the button
            // enabled and the spinner hidden.
            this.mboundView1.setEnabled(!androidx.databinding.ViewDataBinding.safeUnbox(isLoading));
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView2, androidx.databinding.ViewDataBinding.safeUnbox(isLoading));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null tint the progress bar keeps whatever tint it already has; a previous
            // colour is not removed.
            if (loadingTint != null) {
                this.mboundView2.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(loadingTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): onClick
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): loadingTint
        flag 4 (0x10L): null
    flag mapping end*/
}
