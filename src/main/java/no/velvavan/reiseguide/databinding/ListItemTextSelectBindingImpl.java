/*
 * Renders a selectable text row. When selected, it shows the checkmark, colours the text with the
 * primary colour and gives it full alpha. Otherwise it hides the checkmark, uses the default text
 * colour and sets half alpha. setIsSelected and setText each set their own dirty bit and request a
 * rebind. executeBindings copies and clears the bits under the lock, then recomputes only the
 * groups whose inputs changed. The full-invalidate bit 0x4 is in both masks, so the first pass
 * applies both the styling and the text.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class ListItemTextSelectBindingImpl extends ListItemTextSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ListItemTextSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTextSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the checkmark and slot 1 is the text view, passed in the superclass's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (no.velvavan.reiseguide.ui.common.ClickableTextView) bindings[1]
            );
        this.checkmark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 11: isSelected, 29: text
        if (BR.isSelected == variableId) {
            // A non-Boolean value throws ClassCastException here; null is accepted and later
            // treated as false.
            setIsSelected((Boolean) variable);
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
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String text = mText;
        int textColor = 0;
        float expectedAlpha = 0f;
        boolean selected = false;

        // 0x5 is the isSelected bit plus the invalidate bit. For example, setIsSelected(true)
        // alone leaves the flags at 0x1; 0x1 & 0x5 = 1, so the styling is recomputed, while 0x1 &
        // 0x6 = 0 leaves the text alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // null counts as not selected
                selected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);

                if ((dirtyFlags & 0x5L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // The colour id is resolved through the text view. For example, selected = false
                // picks default_textcolor.
                textColor = getColorFromResource(this.textView, selected ? R.color.primary : R.color.default_textcolor);
                // The alpha is 1.0 when selected and 0.5 otherwise.
                expectedAlpha = selected ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.checkmark, selected);
            this.textView.setTextColor(textColor);
            no.velvavan.reiseguide.ui.common.ClickableTextViewKt.setExpectedAlpha(this.textView, expectedAlpha);
        }
        // 0x6 is the text bit plus the invalidate bit. setText alone gives 0x2, which passes this
        // test but fails the 0x5 test, so the styling is kept. A null text is handed to the
        // adapter as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
