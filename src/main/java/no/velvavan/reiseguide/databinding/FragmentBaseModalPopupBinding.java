/*
 * Exposes the views of the fragment_base_modal_popup layout: a ConstraintLayout root, a
 * MaterialToolbar and a FrameLayout container. The layout has no bindable variables, so the
 * binding only inflates or attaches the layout and keeps references to those views. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import no.velvavan.reiseguide.R;

public abstract class FragmentBaseModalPopupBinding extends ViewDataBinding {
  /**
   * Empty frame inside the popup, meant to receive child content.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The layout root is exposed here as a field, unlike bindings that keep their root private.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the three views the subclass looked up; the arguments must not be null.
   */
  protected FragmentBaseModalPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ConstraintLayout rootLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBaseModalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseModalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseModalPopupBinding>inflateInternal(inflater, R.layout.fragment_base_modal_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseModalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseModalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentBaseModalPopupBinding>inflateInternal(inflater, R.layout.fragment_base_modal_popup, null, false, component);
  }

  @NonNull
  public static FragmentBaseModalPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must belong to fragment_base_modal_popup.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseModalPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseModalPopupBinding)bind(component, view, R.layout.fragment_base_modal_popup);
  }
}
