/*
 * Holds handles to the login form's views and the LoginViewModel slot for the fragment_login
 * layout. A subclass supplies the views through the constructor and implements setViewModel, while
 * getViewModel returns the stored field. The inflate and bind factories all pass
 * R.layout.fragment_login to ViewDataBinding and fall back to DataBindingUtil's default component.
 * That mirrors the other abstract bindings in this package.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.common.ClickableTextView;
import no.velvavan.reiseguide.ui.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * errorToast and successToast share the ToastErrorBinding type, so they are two copies of one
   * included layout, told apart only by field.
   */
  @NonNull
  public final ToastErrorBinding errorToast;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final Barrier inputBarrier;

  /**
   * loginBtn is an included binding, not a view; the clickable view and any loading indicator are
   * fields inside BtnWithLoadingBinding.
   */
  @NonNull
  public final BtnWithLoadingBinding loginBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final ClickableTextView registerBtn;

  @NonNull
  public final ToastErrorBinding successToast;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Set by the subclass's setViewModel; null until a model is supplied.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameter order must match the casts subclasses make from their bindings array, or views end
   * up in the wrong fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg,
      TextInputEditText emailInput,
      TextInputLayout emailInputLayout,
      ToastErrorBinding errorToast,
      ConstraintLayout formLayout,
      Barrier inputBarrier,
      BtnWithLoadingBinding loginBtn,
      ImageView logo,
      TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout,
      ClickableTextView registerBtn,
      ToastErrorBinding successToast,
      Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.errorToast = errorToast;
    this.formLayout = formLayout;
    this.inputBarrier = inputBarrier;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.registerBtn = registerBtn;
    this.successToast = successToast;
    this.topBarrier = topBarrier;
  }

  /**
   * Each layout variant implements this and decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses fragment_login as the layout id; the returned binding's root is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast expects the binding made for
    // fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
