/*
 * Abstract binding for the renewal offers layout, exposing its single RecyclerView. The static
 * inflate and bind methods pass the layout resource id to ViewDataBinding, which returns the
 * concrete binding instance. The overloads without a component use DataBindingUtil's default
 * component.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import no.velvavan.reiseguide.R;

public abstract class FragmentRenewalOffersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productList;

  /**
   * The local field count comes from the concrete subclass; this class only stores the list view.
   */
  protected FragmentRenewalOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
  }

  @NonNull
  public static FragmentRenewalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenewalOffersBinding>inflateInternal(inflater, R.layout.fragment_renewal_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenewalOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenewalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives an unattached view with no parent layout parameters.
    return ViewDataBinding.<FragmentRenewalOffersBinding>inflateInternal(inflater, R.layout.fragment_renewal_offers, null, false, component);
  }

  public static FragmentRenewalOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenewalOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentRenewalOffersBinding)bind(component, view, R.layout.fragment_renewal_offers);
  }
}
