/*
 * Abstract data binding for the bool_attr_with_icon layout. It exposes no views, only four
 * bindable values: a color, an icon drawable, an indicator drawable and a title string. The
 * getters return the protected fields. The abstract setters let the subclass flag each change and
 * rebind. The static inflate and bind overloads route to the library with
 * R.layout.bool_attr_with_icon.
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

public abstract class BoolAttrWithIconBinding extends ViewDataBinding {
  /**
   * The subclass uses this only to tint the indicator image. When it is null, no tint is applied.
   */
  @Bindable
  protected Integer mColor;

  /**
   * Shown in the row's leading image; null clears that image.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Shown in the trailing image, which is also the one tinted by mColor.
   */
  @Bindable
  protected Drawable mIndicator;

  @Bindable
  protected String mTitle;

  /**
   * No view fields: every view is private to the subclass, so callers change the row only through
   * the setters.
   */
  protected BoolAttrWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and mark it dirty; the field alone does not update any
   * view.
   */
  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIndicator(@Nullable Drawable indicator);

  @Nullable
  public Drawable getIndicator() {
    return mIndicator;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BoolAttrWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoolAttrWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoolAttrWithIconBinding>inflateInternal(inflater, R.layout.bool_attr_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static BoolAttrWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoolAttrWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<BoolAttrWithIconBinding>inflateInternal(inflater, R.layout.bool_attr_with_icon, null, false, component);
  }

  @NonNull
  public static BoolAttrWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoolAttrWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoolAttrWithIconBinding)bind(component, view, R.layout.bool_attr_with_icon);
  }
}
