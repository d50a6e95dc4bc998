/*
 * Declares a selectable text row made of a checkmark view, a ClickableTextView and two bindable
 * values: the text and whether the row is selected. The getters read the protected fields
 * directly. The setters are abstract so a subclass can record which value changed and schedule a
 * rebind. Static inflate and bind overloads create or attach the list_item_text_select layout, and
 * the short forms supply the default component.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.common.ClickableTextView;

public abstract class ListItemTextSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkmark;

  @NonNull
  public final ClickableTextView textView;

  /**
   * This is written by the subclass setter and returned unchanged by getText.
   */
  @Bindable
  protected String mText;

  /**
   * The value is boxed, so it can be null; the subclass's binding pass treats null as not
   * selected.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected ListItemTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkmark, ClickableTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.textView = textView;
  }

  /**
   * This is abstract so the implementation can mark the text as dirty before the next binding
   * pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    // This returns null until setIsSelected has been called.
    return mIsSelected;
  }

  @NonNull
  public static ListItemTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ListItemTextSelectBinding>inflateInternal(inflater, R.layout.list_item_text_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row stays detached.
    return ViewDataBinding.<ListItemTextSelectBinding>inflateInternal(inflater, R.layout.list_item_text_select, null, false, component);
  }

  @NonNull
  public static ListItemTextSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a list_item_text_select layout.
    return (ListItemTextSelectBinding)bind(component, view, R.layout.list_item_text_select);
  }
}
