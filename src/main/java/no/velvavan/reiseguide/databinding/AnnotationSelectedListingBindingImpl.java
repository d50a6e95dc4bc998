/*
 * Concrete binding for annotation_selected_listing. It maps eight view slots, including an
 * embedded star_rating binding, and pushes the six variables into the views. Each setter stores
 * its value, ORs in one dirty bit (title 0x1 through onClick 0x20), notifies observers and
 * requests a rebind. executeBindings snapshots and clears the bits, then updates only the views
 * whose own bit or the full-refresh bit 0x40 is set. The included star_rating binding follows this
 * one for invalidation, pending checks, lifecycle owner and execution.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.BR;

public class AnnotationSelectedListingBindingImpl extends AnnotationSelectedListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all. Slot 1, the container, hosts the star_rating include, and
        // that include's binding occupies slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"star_rating"},
            new int[] {6},
            new int[] {no.velvavan.reiseguide.R.layout.star_rating});
        sViewsWithIds = new android.util.SparseIntArray();
        // image has no expression, so it is located by id into slot 7, after the tagged slots 0 to
        // 6.
        sViewsWithIds.put(no.velvavan.reiseguide.R.id.image, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final no.velvavan.reiseguide.databinding.StarRatingBinding mboundView6;

    public AnnotationSelectedListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must agree with the IncludedLayouts size and the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnnotationSelectedListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the icon text view, 7 the image and 1 the container; the base keeps them in
        // its public fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.faIconView.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // Slot 6 holds the included binding object itself, not a view.
        this.mboundView6 = (no.velvavan.reiseguide.databinding.StarRatingBinding) bindings[6];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings, so
                // all views update; for example 0x40 & 0x41 is nonzero, so the title is set.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, since otherwise it only changes when setRating is
        // forwarded to it.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here as well.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are tried in order. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.rating == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (BR.faIcon == variableId) {
            setFaIcon((java.lang.String) variable);
        }
        else if (BR.fefiIcon == variableId) {
            setFefiIcon((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false without changing any state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The lock guards only mDirtyFlags; the field itself is written just before, outside
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Bits accumulate by OR. Setting title and then rating before a pass leaves 0x3, and both
        // views update in one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setRating(@Nullable java.lang.Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }
    @Override
    public void setFaIcon(@Nullable java.lang.String FaIcon) {
        this.mFaIcon = FaIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.faIcon);
        super.requestRebind();
    }
    @Override
    public void setFefiIcon(@Nullable java.lang.Boolean FefiIcon) {
        this.mFefiIcon = FefiIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fefiIcon);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are zeroed here, a setter that runs during this pass sets a fresh
            // bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied once into locals so every update in this pass sees the same values.
        java.lang.String title = mTitle;
        java.lang.Integer rating = mRating;
        java.lang.String faIcon = mFaIcon;
        java.lang.Boolean fefiIcon = mFefiIcon;
        java.lang.Boolean isLoading = mIsLoading;
        android.view.View.OnClickListener onClick = mOnClick;
        // Each mask pairs one variable's bit with 0x40. Calling only setRating leaves 0x2, which
        // matches 0x42 and skips every other block.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView6.setRating(rating);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null name yields null text without calling charForName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faIconView, faIcon == null ? null : no.velvavan.reiseguide.system.FontAwesome.INSTANCE.charForName(faIcon));
            // Visibility follows whether a name is set, not the looked-up glyph.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.faIconView, faIcon != null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null Boolean into false, so the image stays hidden until fefiIcon
            // is true.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(fefiIcon));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same null-as-false rule drives the progress bar from isLoading.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(isLoading));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Set on the container in slot 1 rather than on the root FrameLayout.
            this.layout.setOnClickListener(onClick);
        }
        // The include runs its pending bindings last, after receiving the new rating above.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): rating
        flag 2 (0x4L): faIcon
        flag 3 (0x8L): fefiIcon
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): onClick
        flag 6 (0x40L): null
    flag mapping end*/
}
