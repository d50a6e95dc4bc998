/*
 * Describes the toast_error layout. It exposes the icon ImageView and the message TextView as
 * public final fields, and holds three nullable bindable values: an icon drawable, an Integer icon
 * colour and the text. Getters read the protected fields, and the setters are abstract for the
 * concrete binding to fill in. Inflate and bind overloads without a component hand
 * DataBindingUtil's default component to deprecated overloads. Those inflate through
 * inflateInternal with the layout id, or bind an existing view and cast the result.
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

public abstract class ToastErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Integer mIconColor;

  @Bindable
  protected String mText;

  /**
   * The subclass supplies both views from its mapped binding slots. They stay fixed for the
   * lifetime of the binding, and callers can reach them directly.
   */
  protected ToastErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIconColor(@Nullable Integer iconColor);

  @Nullable
  public Integer getIconColor() {
    return mIconColor;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastErrorBinding>inflateInternal(inflater, R.layout.toast_error, root, attachToRoot, component);
  }

  @NonNull
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastErrorBinding>inflateInternal(inflater, R.layout.toast_error, null, false, component);
  }

  @NonNull
  public static ToastErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of some other type.
    return (ToastErrorBinding)bind(component, view, R.layout.toast_error);
  }
}
