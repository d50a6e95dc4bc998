/*
 * Exposes the views of a subscription row: a title, an action button, a loading indicator and
 * three nested fact-line bindings named started, ends and price. The nested bindings are whole
 * binding objects for included layouts rather than plain views. Static inflate and bind overloads
 * create or attach the list_item_subscription layout. The short forms supply DataBindingUtil's
 * default component and defer to the deprecated forms.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import no.velvavan.reiseguide.R;

public abstract class ListItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  /**
   * This is a nested binding for an included layout. The subclass registers it as a contained
   * binding so that its rebinds and its lifecycle owner follow this row.
   */
  @NonNull
  public final SubscriptionFactLineBinding ends;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final SubscriptionFactLineBinding price;

  @NonNull
  public final SubscriptionFactLineBinding started;

  @NonNull
  public final TextView title;

  /**
   * The view parameters arrive in alphabetical order of field name, not layout order, and the
   * subclass must pass its slot elements in this same order.
   */
  protected ListItemSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionBtn, SubscriptionFactLineBinding ends,
      ProgressBar loadingIndicator, SubscriptionFactLineBinding price,
      SubscriptionFactLineBinding started, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.ends = ends;
    this.loadingIndicator = loadingIndicator;
    this.price = price;
    this.started = started;
    this.title = title;
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated row is not added
    // to it.
    return ViewDataBinding.<ListItemSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_subscription, null, false, component);
  }

  @NonNull
  public static ListItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a list_item_subscription layout.
    return (ListItemSubscriptionBinding)bind(component, view, R.layout.list_item_subscription);
  }
}
