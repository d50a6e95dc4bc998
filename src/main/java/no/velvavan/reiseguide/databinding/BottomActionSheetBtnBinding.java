/*
 * Abstract data binding for the bottom_action_sheet_btn layout. It exposes a separator view and a
 * title text view and has no bindable variables. Every static inflate and bind overload goes
 * through the library with R.layout.bottom_action_sheet_btn. The overloads without a component use
 * DataBindingUtil's default component.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import no.velvavan.reiseguide.R;

public abstract class BottomActionSheetBtnBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast; filled from slot 2 by
   * the subclass.
   */
  @NonNull
  public final View separator;

  /**
   * Filled from slot 1 by the subclass.
   */
  @NonNull
  public final TextView title;

  protected BottomActionSheetBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.title = title;
  }

  @NonNull
  public static BottomActionSheetBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomActionSheetBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomActionSheetBtnBinding>inflateInternal(inflater, R.layout.bottom_action_sheet_btn, root, attachToRoot, component);
  }

  @NonNull
  public static BottomActionSheetBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomActionSheetBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller adds the returned root to a parent itself.
    return ViewDataBinding.<BottomActionSheetBtnBinding>inflateInternal(inflater, R.layout.bottom_action_sheet_btn, null, false, component);
  }

  @NonNull
  public static BottomActionSheetBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomActionSheetBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the matching binding class for this layout id.
    return (BottomActionSheetBtnBinding)bind(component, view, R.layout.bottom_action_sheet_btn);
  }
}
