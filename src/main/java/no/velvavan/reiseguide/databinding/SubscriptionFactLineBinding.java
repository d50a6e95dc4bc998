/*
 * Carries an icon drawable plus title and value strings for the subscription_fact_line layout.
 * Each has a getter over its protected field and an abstract setter that the concrete binding
 * implements. Static inflate and bind overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads. Those overloads inflate through inflateInternal with the
 * layout id, or bind an existing view and cast it. The single-argument inflate has no parent and
 * never attaches.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import no.velvavan.reiseguide.R;

public abstract class SubscriptionFactLineBinding extends ViewDataBinding {
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected SubscriptionFactLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Like the other setters, this only declares the contract. Storing the value, marking it dirty
   * and requesting a rebind happen in the implementation.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static SubscriptionFactLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFactLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionFactLineBinding>inflateInternal(inflater, R.layout.subscription_fact_line, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionFactLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFactLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionFactLineBinding>inflateInternal(inflater, R.layout.subscription_fact_line, null, false, component);
  }

  @NonNull
  public static SubscriptionFactLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFactLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view's binding is not a
    // SubscriptionFactLineBinding.
    return (SubscriptionFactLineBinding)bind(component, view, R.layout.subscription_fact_line);
  }
}
