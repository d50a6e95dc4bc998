/*
 * Declares the bindable state of the btn_with_loading layout and the ways to obtain a binding for
 * it. Four values are kept: a label, a click listener, a loading flag and a loading tint. Each is
 * written only through an abstract setter, so the subclass decides how a new value reaches the
 * views. The getters return the last stored value and never read from the views. The static
 * inflate and bind overloads differ only in whether the caller supplies a binding component or the
 * default one is used.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import no.velvavan.reiseguide.R;

public abstract class BtnWithLoadingBinding extends ViewDataBinding {
  /**
   * Last label passed to setLabel; null until set.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Boxed, so it can be null; how null is treated is left to the subclass.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Colour as a boxed int; null means no tint was supplied.
   */
  @Bindable
  protected Integer mLoadingTint;

  protected BtnWithLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value and schedule a rebind, so the views update after the next pass
   * and not at once.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLoadingTint(@Nullable Integer loadingTint);

  @Nullable
  public Integer getLoadingTint() {
    return mLoadingTint;
  }

  /**
   * Uses the default component, so it behaves like the four-argument overload called with
   * DataBindingUtil's default.
   */
  @NonNull
  public static BtnWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates btn_with_loading and binds it in one step; with attachToRoot false the parent only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static BtnWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtnWithLoadingBinding>inflateInternal(inflater, R.layout.btn_with_loading, root, attachToRoot, component);
  }

  @NonNull
  public static BtnWithLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnWithLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtnWithLoadingBinding>inflateInternal(inflater, R.layout.btn_with_loading, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which must come from btn_with_loading for the cast to
   * hold.
   */
  @NonNull
  public static BtnWithLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnWithLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (BtnWithLoadingBinding)bind(component, view, R.layout.btn_with_loading);
  }
}
