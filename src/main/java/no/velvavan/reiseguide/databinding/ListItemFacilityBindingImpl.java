/*
 * Binds a facility list item whose one bound value, isEnabled, sets the alpha of the root layout.
 * A setter or invalidateAll records a dirty bit and asks the library for a rebind. executeBindings
 * later takes and clears those bits under the object lock and applies the alpha. The constructor
 * maps the views first and then calls invalidateAll, so the first binding pass always writes the
 * alpha.
 */
package no.velvavan.reiseguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class ListItemFacilityBindingImpl extends ListItemFacilityBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemFacilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root at 0 and the icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFacilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, because the view is now held in a
        // field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with the invalidate-all bit 0x2 instead of OR-ing it in. This
        // works because every mask in executeBindings includes 0x2.
        synchronized(this) {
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
        // An unknown id returns false and changes no state. A value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        // The bit is set under the same lock that executeBindings uses to swap the flags out. A
        // change made during a pass is therefore either seen by that pass or left for the next
        // one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the field count passed to super is 0, so nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEnabled = mIsEnabled;
        float mboundView0IsEnabledFloat1F0Float015F = 0.0f;

        // Mask 0x3 covers isEnabled (0x1) and invalidate-all (0x2). After setIsEnabled(null) the
        // flags are 0x1, the unboxed value is false and the alpha becomes 0.15.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isEnabled, null counts as false
                boolean isEnabledUnboxed = ViewDataBinding.safeUnbox(isEnabled);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isEnabledUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read isEnabled ? 1f : 0.15f
                mboundView0IsEnabledFloat1F0Float015F = ((isEnabledUnboxed) ? (1f) : (0.15f));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The alpha is applied only on SDK level 11 or above.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(mboundView0IsEnabledFloat1F0Float015F);
            }
        }
    }
    // dirty flag: bit 0 isEnabled, bit 1 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
