/*
 * Declares the binding for the list_item_facility layout: it exposes one icon image view and holds
 * a single bindable flag, isEnabled, which a subclass applies to the layout. The setter is
 * abstract so the subclass decides how a change is marked and rebound, and the getter returns the
 * stored value, which may be null. Each inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.list_item_facility, passing
 * DataBindingUtil's default component when the caller gives none.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class ListItemFacilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Boxed Boolean, so null is a possible state separate from true and false.
   */
  @Bindable
  protected Boolean mIsEnabled;

  protected ListItemFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ListItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFacilityBinding>inflateInternal(inflater, R.layout.list_item_facility, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the item detached, without parent layout params.
    return ViewDataBinding.<ListItemFacilityBinding>inflateInternal(inflater, R.layout.list_item_facility, null, false, component);
  }

  @NonNull
  public static ListItemFacilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFacilityBinding)bind(component, view, R.layout.list_item_facility);
  }
}
