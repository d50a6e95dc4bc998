/*
 * Applies the three link button values to the views, with one bit per value in mDirtyFlags so a
 * rebind touches only what changed. Each setter stores its value, sets its bit, notifies property
 * observers and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, then updates the icon drawable, the shared tint and text color, or the text. It updates
 * each one only when that value's bit or the full-refresh bit 0x8 is set.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class LinkButtonBindingImpl extends LinkButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed: the root, icon and title are all found by their binding tags,
        // in slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LinkButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinkButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties this binding to the
        // root.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1, 0x2 and 0x4 belong to title, icon and color, and 0x8 marks everything
                // stale.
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
        // Returns false for an id this layout does not know. A value of the wrong type fails with
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.color == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.color);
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
            // Reading and clearing in one locked step means a setter that runs during binding sets
            // a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Integer color = mColor;
        int iconColor = 0;
        int titleColor = 0;
        boolean colorNull = false;

        // 0xc is the color bit 0x4 or the full-refresh bit 0x8, the only cases in which the colors
        // need recomputing.
        if ((dirtyFlags & 0xcL) != 0) {
            // Binding Expression : color == null
            colorNull = (color) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if(colorNull) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

            // Without an explicit color, title and icon fall back to link blue
            titleColor = ((colorNull) ? (getColorFromResource(this.title, R.color.link_blue)) : (color.intValue()));
            iconColor = ((colorNull) ? (getColorFromResource(this.icon, R.color.link_blue)) : (color.intValue()));
        }
        // 0xa is the icon bit 0x2 or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, icon);
        }
        // Example: after only setColor(Color.RED), the flags are 0x4, so this branch tints the
        // icon and colors the text red. The drawable and text branches are skipped because 0x4 &
        // 0xa and 0x4 & 0x9 are both 0.
        if ((dirtyFlags & 0xcL) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setTintColor(this.icon, iconColor);
            this.title.setTextColor(titleColor);
        }
        // 0x9 is the title bit 0x1 or 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
