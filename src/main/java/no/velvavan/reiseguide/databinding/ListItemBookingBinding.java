/*
 * Declares the binding for the list_item_booking layout: it exposes the title and date text views,
 * the edit and feedback buttons and a constraint barrier. It also holds two bindable flags that
 * decide whether each button shows. The setters are abstract so a subclass can mark which flag
 * changed and schedule a rebind, and the getters return the stored, possibly null, values. The
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.list_item_booking, using DataBindingUtil's default component when none is given.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import no.velvavan.reiseguide.R;

public abstract class ListItemBookingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions against the edge of the views it references. It is
   * exposed but carries no bound value.
   */
  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Null counts as false when ListItemBookingBindingImpl passes this to setIsVisible for the
   * feedback button.
   */
  @Bindable
  protected Boolean mShowFeedback;

  /**
   * Drives the edit button in the same way.
   */
  @Bindable
  protected Boolean mShowEdit;

  protected ListItemBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier btnBarrier, MaterialButton btnEdit, MaterialButton btnFeedback, TextView date,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBarrier = btnBarrier;
    this.btnEdit = btnEdit;
    this.btnFeedback = btnFeedback;
    this.date = date;
    this.title = title;
  }

  public abstract void setShowFeedback(@Nullable Boolean showFeedback);

  @Nullable
  public Boolean getShowFeedback() {
    return mShowFeedback;
  }

  public abstract void setShowEdit(@Nullable Boolean showEdit);

  @Nullable
  public Boolean getShowEdit() {
    return mShowEdit;
  }

  @NonNull
  public static ListItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBookingBinding>inflateInternal(inflater, R.layout.list_item_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so there are no parent layout params.
    return ViewDataBinding.<ListItemBookingBinding>inflateInternal(inflater, R.layout.list_item_booking, null, false, component);
  }

  @NonNull
  public static ListItemBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBookingBinding)bind(component, view, R.layout.list_item_booking);
  }
}
