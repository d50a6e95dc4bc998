/*
 * Shows one of two trailing icons in an article list item, picked by the isUrl flag: an up-forward
 * arrow when it is true and a right chevron when it is false or null. setIsUrl stores the value,
 * sets bit 0x1, notifies observers and requests a rebind. executeBindings takes and clears the
 * flags under the lock. When that bit or the full-refresh bit is set, it loads the chosen drawable
 * through the image view's context and sets it. The title is only exposed as a view and is not
 * bound here.
 */
package no.velvavan.reiseguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class ListItemArticleBindingImpl extends ListItemArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 2. The card root in slot 0 and the image in slot
        // 1 are found by their binding tags, so mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ListItemArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The image is kept in a private field because it is bound here but not exposed in the
        // base class.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 belongs to isUrl.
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
        // Only BR.isUrl is accepted, and any other id returns false. A non-Boolean value fails in
        // the cast.
        boolean variableSet = true;
        if (BR.isUrl == variableId) {
            setIsUrl((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUrl(@Nullable Boolean IsUrl) {
        this.mIsUrl = IsUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUrl);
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
            // Flags are read and cleared in one locked step, so a later setIsUrl sets a new bit
            // for another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUrl = mIsUrl;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUrl = false;
        android.graphics.drawable.Drawable androidSrcGetDrawableMboundView1ContextMboundView1ContextMboundView1ContextMboundView1ContextIsUrlIsUrlIsUrlIsUrlMboundView1ContextMboundView1ContextIsUrlMboundView1ContextDrawableIcArrowUpForwardMboundView1ContextDrawableIcChevronRight = null;

        // 0x3 is the isUrl bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null isUrl skips the unbox and leaves the flag false, so the chevron is shown.
                if (isUrl != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUrl)
                    androidxDatabindingViewDataBindingSafeUnboxIsUrl = androidx.databinding.ViewDataBinding.safeUnbox(isUrl);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: setIsUrl(Boolean.TRUE) sets 0x1, so this block runs with the flag true
                // and loads ic_arrow_up_forward, while setIsUrl(null) or FALSE loads
                // ic_chevron_right. AppCompatResources resolves the drawable with the image view's
                // context, so that context's theme applies.
                if (androidxDatabindingViewDataBindingSafeUnboxIsUrl) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_arrow_up_forward)
                    androidSrcGetDrawableMboundView1ContextMboundView1ContextMboundView1ContextMboundView1ContextIsUrlIsUrlIsUrlIsUrlMboundView1ContextMboundView1ContextIsUrlMboundView1ContextDrawableIcArrowUpForwardMboundView1ContextDrawableIcChevronRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_arrow_up_forward);
                } else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_chevron_right)
                    androidSrcGetDrawableMboundView1ContextMboundView1ContextMboundView1ContextMboundView1ContextIsUrlIsUrlIsUrlIsUrlMboundView1ContextMboundView1ContextIsUrlMboundView1ContextDrawableIcArrowUpForwardMboundView1ContextDrawableIcChevronRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_chevron_right);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidSrcGetDrawableMboundView1ContextMboundView1ContextMboundView1ContextMboundView1ContextIsUrlIsUrlIsUrlIsUrlMboundView1ContextMboundView1ContextIsUrlMboundView1ContextDrawableIcArrowUpForwardMboundView1ContextDrawableIcChevronRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
