/*
 * Declares the typed view holder for one gallery page layout, exposing a FrameLayout container and
 * an ImageView as public fields fixed at construction. No variable is declared, so whoever holds
 * the binding sets the image itself. The inflate overloads inflate R.layout.gallery_page and
 * return its binding, and bind wraps a view already inflated from that layout; the non-deprecated
 * overloads forward to the deprecated ones with the default DataBindingComponent.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class GalleryPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  protected GalleryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
  }

  @NonNull
  public static GalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent lends only its layout parameters, leaving the caller to
    // add the page view.
    return ViewDataBinding.<GalleryPageBinding>inflateInternal(inflater, R.layout.gallery_page, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the page root gets no layout parameters from a container.
    return ViewDataBinding.<GalleryPageBinding>inflateInternal(inflater, R.layout.gallery_page, null, false, component);
  }

  @NonNull
  public static GalleryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from gallery_page.
    return (GalleryPageBinding)bind(component, view, R.layout.gallery_page);
  }
}
