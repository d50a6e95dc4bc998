/*
 * Declares a listing fact line with one text view and three bindable values: a title, a text and
 * an optional text colour. The getters return the stored protected fields. The setters are
 * abstract, left to a subclass that records what changed and rebinds. Static inflate and bind
 * overloads create or attach the listing_fact_line layout, and the short forms pass
 * DataBindingUtil's default component to the deprecated ones.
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

public abstract class ListingFactLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView textField;

  /**
   * This is read back unchanged by getTitle and is written only through the abstract setter.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mText;

  /**
   * The colour is a boxed Integer, so having no colour can be null, which is distinct from a
   * colour value of 0.
   */
  @Bindable
  protected Integer mTextColor;

  /**
   * The subclass passes its own local field count and the text view taken from its mapped slots.
   */
  protected ListingFactLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textField = textField;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    // This returns null until setTextColor has been called.
    return mTextColor;
  }

  @NonNull
  public static ListingFactLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingFactLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ListingFactLineBinding>inflateInternal(inflater, R.layout.listing_fact_line, root, attachToRoot, component);
  }

  @NonNull
  public static ListingFactLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingFactLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated line stays detached.
    return ViewDataBinding.<ListingFactLineBinding>inflateInternal(inflater, R.layout.listing_fact_line, null, false, component);
  }

  @NonNull
  public static ListingFactLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingFactLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a listing_fact_line layout.
    return (ListingFactLineBinding)bind(component, view, R.layout.listing_fact_line);
  }
}
