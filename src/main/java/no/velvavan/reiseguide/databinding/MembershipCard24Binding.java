/*
 * Declares the five string properties of the membership_card_24 layout: expYear, memName, memNo,
 * regNo and validTo. Each getter returns a protected field that the subclass's setter writes. No
 * views with ids are exposed, so the constructor passes only the component, root and field count
 * to ViewDataBinding. The static inflate and bind methods all resolve to
 * R.layout.membership_card_24.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import no.velvavan.reiseguide.R;

public abstract class MembershipCard24Binding extends ViewDataBinding {
  @Bindable
  protected String mExpYear;

  @Bindable
  protected String mMemName;

  @Bindable
  protected String mMemNo;

  @Bindable
  protected String mRegNo;

  @Bindable
  protected String mValidTo;

  /**
   * The layout has no id'd views to hand up, so there are no view parameters.
   */
  protected MembershipCard24Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setExpYear(@Nullable String expYear);

  @Nullable
  public String getExpYear() {
    return mExpYear;
  }

  public abstract void setMemName(@Nullable String memName);

  @Nullable
  public String getMemName() {
    return mMemName;
  }

  public abstract void setMemNo(@Nullable String memNo);

  @Nullable
  public String getMemNo() {
    return mMemNo;
  }

  public abstract void setRegNo(@Nullable String regNo);

  @Nullable
  public String getRegNo() {
    return mRegNo;
  }

  public abstract void setValidTo(@Nullable String validTo);

  @Nullable
  public String getValidTo() {
    return mValidTo;
  }

  @NonNull
  public static MembershipCard24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCard24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding built; the cast assumes it is this class or a subclass.
    return ViewDataBinding.<MembershipCard24Binding>inflateInternal(inflater, R.layout.membership_card_24, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipCard24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCard24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller places the root view.
    return ViewDataBinding.<MembershipCard24Binding>inflateInternal(inflater, R.layout.membership_card_24, null, false, component);
  }

  @NonNull
  public static MembershipCard24Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCard24Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from membership_card_24 instead of inflating a new one.
    return (MembershipCard24Binding)bind(component, view, R.layout.membership_card_24);
  }
}
