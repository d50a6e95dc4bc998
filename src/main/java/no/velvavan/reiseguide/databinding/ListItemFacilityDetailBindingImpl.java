/*
 * Binds a facility detail row: the icon goes to the image view, the text to the text view, and
 * isEnabled sets the root's alpha to 1 or 0.25. Each setter ORs in its own bit (icon 0x1,
 * isEnabled 0x2, text 0x4) and requests a rebind. executeBindings swaps the bits out under the
 * lock and touches only the views whose mask hits a set bit. invalidateAll sets 0x8, which every
 * mask includes, so the constructor's call refreshes all three views.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.velvavan.reiseguide.BR;

public class ListItemFacilityDetailBindingImpl extends ListItemFacilityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemFacilityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 for the root, 1 for the text view and 2 for the icon view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFacilityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags used during mapping, now that each view is held in a field.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8 alone. That is enough because 0x8 is part
                // of every mask below.
                mDirtyFlags = 0x8L;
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
        // Ids are checked in the order icon, isEnabled, text. An unknown id returns false, and a
        // value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a change made mid-pass
            // is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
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
            mDirtyFlags = 0;
        }
        Drawable icon = mIcon;
        Boolean isEnabled = mIsEnabled;
        String text = mText;
        float mboundView0IsEnabledFloat1F0Float025F = 0.0f;

        // Mask 0xa is isEnabled (0x2) or invalidate-all (0x8). A false or null value gives an
        // alpha of 0.25.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isEnabled, null counts as false
                boolean isEnabledUnboxed = ViewDataBinding.safeUnbox(isEnabled);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isEnabledUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read isEnabled ? 1f : 0.25f
                mboundView0IsEnabledFloat1F0Float025F = ((isEnabledUnboxed) ? (1f) : (0.25f));
        }
        // Mask 0x9 is icon or invalidate-all. A null icon is passed to the adapter as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (getBuildSdkInt() >= 11) {

                    this.mboundView0.setAlpha(mboundView0IsEnabledFloat1F0Float025F);
            }
        }
        // Mask 0xc is text or invalidate-all. For example, after only setText("Parking") the flags
        // are 0x4. Both 0x4 & 0xa and 0x4 & 0x9 are 0, so only the text view is written.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag: bit 0 icon, bit 1 isEnabled, bit 2 text, bit 3 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
