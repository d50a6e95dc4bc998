/*
 * Declares the binding for a product row: references to its title, description, image, loading
 * indicator and purchase button, plus one bindable variable, the image Uri. The setter for that
 * variable is abstract and has to be supplied by a subclass, while getImageUrl returns the last
 * stored value. The static factories inflate R.layout.list_item_product or attach to an existing
 * view, with or without an explicit binding component.
 */
package no.velvavan.reiseguide.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import no.velvavan.reiseguide.R;

public abstract class ListItemProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton purchaseBtn;

  @NonNull
  public final TextView title;

  /**
   * Only the image Uri is bindable; the other views have no variable here and are reached through
   * their public fields.
   */
  @Bindable
  protected Uri mImageUrl;

  /**
   * Stores the five views located by the subclass; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected ListItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ShapeableImageView image, ProgressBar loadingIndicator,
      MaterialButton purchaseBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.loadingIndicator = loadingIndicator;
    this.purchaseBtn = purchaseBtn;
    this.title = title;
  }

  public abstract void setImageUrl(@Nullable Uri imageUrl);

  @Nullable
  public Uri getImageUrl() {
    return mImageUrl;
  }

  /**
   * When attachToRoot is false the row is not added to root, which then only provides layout
   * parameters.
   */
  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_item_product, using the default component.
   */
  public static ListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemProductBinding)bind(component, view, R.layout.list_item_product);
  }
}
