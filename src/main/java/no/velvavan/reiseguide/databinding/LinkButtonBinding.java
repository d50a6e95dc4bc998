/*
 * Declares the binding for the link_button layout: it exposes the icon and title views and holds
 * three bindable values, a drawable, a title string and an optional color, which a subclass turns
 * into view updates. The setters are abstract so the subclass can mark what changed and schedule a
 * rebind, while the getters return the last stored value. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.link_button, and the overloads without a
 * component pass DataBindingUtil's default one.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class LinkButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null. LinkButtonBindingImpl reads null as no color given and then colors
   * the title and icon from the link_blue resource.
   */
  @Bindable
  protected Integer mColor;

  protected LinkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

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

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  @NonNull
  public static LinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkButtonBinding>inflateInternal(inflater, R.layout.link_button, root, attachToRoot, component);
  }

  @NonNull
  public static LinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is inflated detached, without parent layout params.
    return ViewDataBinding.<LinkButtonBinding>inflateInternal(inflater, R.layout.link_button, null, false, component);
  }

  @NonNull
  public static LinkButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LinkButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is made for R.layout.link_button.
    return (LinkButtonBinding)bind(component, view, R.layout.link_button);
  }
}
