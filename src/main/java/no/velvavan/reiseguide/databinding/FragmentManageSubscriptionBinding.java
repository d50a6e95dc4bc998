/*
 * Declares the binding type for the manage-subscription layout. Its only referenced view is the
 * RecyclerView subList, and it declares no view model or other variable. The non-deprecated
 * inflate and bind factories forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those hand the fragment_manage_subscription layout id
 * to ViewDataBinding's inflateInternal or bind.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentManageSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView subList;
    /**
     * _localFieldCount passes straight through to ViewDataBinding; the subclass passes 0 because
     * it observes nothing.
     */
    protected FragmentManageSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView subList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subList = subList;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it, as with LayoutInflater.
     */
    @NonNull
    public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentManageSubscriptionBinding>inflateInternal(inflater, no.velvavan.reiseguide.R.layout.fragment_manage_subscription, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentManageSubscriptionBinding>inflateInternal(inflater, no.velvavan.reiseguide.R.layout.fragment_manage_subscription, null, false, component);
    }
    @NonNull
    public static FragmentManageSubscriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for a view inflated from fragment_manage_subscription and casts
     * it to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentManageSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentManageSubscriptionBinding)bind(component, view, no.velvavan.reiseguide.R.layout.fragment_manage_subscription);
    }
}
