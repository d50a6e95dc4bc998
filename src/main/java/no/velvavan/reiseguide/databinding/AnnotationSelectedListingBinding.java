/*
 * Abstract data binding for the annotation_selected_listing layout. It holds three views reached
 * by id: an icon text view, an image and the clickable container. It also holds six bindable
 * values: title, rating, icon name, a flag for a second icon, a loading flag and a click listener.
 * The getters read the protected fields directly. The setters are abstract so the subclass can
 * record a dirty bit and schedule a rebind on each change. The static inflate and bind overloads
 * all reach the library with R.layout.annotation_selected_listing.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import no.velvavan.reiseguide.R;

public abstract class AnnotationSelectedListingBinding extends ViewDataBinding {
  @NonNull
  public final TextView faIconView;

  @NonNull
  public final ImageView image;

  /**
   * The container that receives mOnClick, distinct from the layout's root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Written only through the subclass setters; assigning the field directly sets no dirty bit, so
   * the views would not update.
   */
  @Bindable
  protected String mTitle;

  /**
   * Nullable: the subclass hands it unchanged, null included, to the included star rating binding.
   */
  @Bindable
  protected Integer mRating;

  /**
   * Icon name that the subclass turns into text with FontAwesome.charForName. A null value hides
   * faIconView.
   */
  @Bindable
  protected String mFaIcon;

  /**
   * The subclass unboxes this for visibility, where null counts as false.
   */
  @Bindable
  protected Boolean mFefiIcon;

  /**
   * Drives a progress bar's visibility in the subclass; null counts as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Attached by the subclass to the layout container, not to the root view.
   */
  @Bindable
  protected OnClickListener mOnClick;

  protected AnnotationSelectedListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faIconView,
      ImageView image,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faIconView = faIconView;
    this.image = image;
    this.layout = layout;
  }

  /**
   * Implementations must store mTitle and request a rebind, so callers use this rather than the
   * field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRating(@Nullable Integer rating);

  @Nullable
  public Integer getRating() {
    return mRating;
  }

  public abstract void setFaIcon(@Nullable String faIcon);

  @Nullable
  public String getFaIcon() {
    return mFaIcon;
  }

  public abstract void setFefiIcon(@Nullable Boolean fefiIcon);

  @Nullable
  public Boolean getFefiIcon() {
    return mFefiIcon;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static AnnotationSelectedListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnotationSelectedListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnotationSelectedListingBinding>inflateInternal(inflater, R.layout.annotation_selected_listing, root, attachToRoot, component);
  }

  @NonNull
  public static AnnotationSelectedListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnotationSelectedListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<AnnotationSelectedListingBinding>inflateInternal(inflater, R.layout.annotation_selected_listing, null, false, component);
  }

  @NonNull
  public static AnnotationSelectedListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnotationSelectedListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnotationSelectedListingBinding)bind(component, view, R.layout.annotation_selected_listing);
  }
}
