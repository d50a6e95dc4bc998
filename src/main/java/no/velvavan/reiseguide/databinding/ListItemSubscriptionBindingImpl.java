/*
 * Fills a subscription row's three nested fact lines with fixed icons and titles and keeps those
 * nested bindings in step with the row. The constructor maps seven slots, registers the three
 * included bindings as contained, and invalidates once. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested bindings, so rebinding the row
 * rebinds every fact line too. A whole-object change notice from a nested binding sets one bit in
 * mDirtyFlags. The static icons and titles are applied only when the full-invalidate bit 0x8 is
 * present.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import no.velvavan.reiseguide.BR;
import no.velvavan.reiseguide.R;

public class ListItemSubscriptionBindingImpl extends ListItemSubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes are attached under slot 0 (the root layout). Three copies of
        // subscription_fact_line fill slots 1, 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"subscription_fact_line", "subscription_fact_line", "subscription_fact_line"},
            new int[] {1, 2, 3},
            new int[] {R.layout.subscription_fact_line, R.layout.subscription_fact_line, R.layout.subscription_fact_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain child views found by id take slots 4 to 6.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.action_btn, 5);
        sViewsWithIds.put(R.id.loading_indicator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ListItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root, three fact lines, title, action button and loading
        // indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three cases in onFieldChange. Slot 1 is started,
        // slot 2 is ends and slot 3 is price.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding) bindings[3]
            , (no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This runs after super() so the three fields are already assigned when each is tied to
        // this binding as its container.
        setContainedBinding(this.ends);
        setContainedBinding(this.price);
        setContainedBinding(this.started);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x8 drops any pending 0x1 to 0x4 bits, but 0x8 alone triggers the
                // full static setup.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so each fact line rebinds its own values in the
        // next pass.
        started.invalidateAll();
        ends.invalidateAll();
        price.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending whenever any nested binding has work, even if the row's own
        // flags are clear.
        if (started.hasPendingBindings()) {
            return true;
        }
        if (ends.hasPendingBindings()) {
            return true;
        }
        if (price.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so the nested bindings observe with the same lifecycle owner as the
        // row.
        this.started.setLifecycleOwner(lifecycleOwner);
        this.ends.setLifecycleOwner(lifecycleOwner);
        this.price.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is ends, 1 is started and 2 is price; any other id returns false.
            case 0 :
                return onChangeEnds((no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding) object, fieldId);
            case 1 :
                return onChangeStarted((no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding) object, fieldId);
            case 2 :
                return onChangePrice((no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnds(no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding ends, int fieldId) {
        // Only the whole-object notice BR._all marks the row dirty. A notice for a single property
        // of the fact line returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStarted(no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding started, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(no.velvavan.reiseguide.databinding.SubscriptionFactLineBinding price, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Icons and titles are applied only on a full invalidate. After construction the flags are
        // 0x8, so all five setters run. A later notice that sets only 0x1 gives 0x1 & 0x8 = 0, so
        // they are skipped. The ends line gets an icon here but no title.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ends.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.price.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_currency_usd));
            this.price.setTitle(getRoot().getResources().getString(R.string.price));
            this.started.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_calendar));
            this.started.setTitle(getRoot().getResources().getString(R.string.started_at));
        }
        // These calls run regardless of the flags, so any pending work in each fact line is
        // flushed in this same pass.
        executeBindingsOn(started);
        executeBindingsOn(ends);
        executeBindingsOn(price);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is accepted and nothing is stored.
        return true;
    }
}
