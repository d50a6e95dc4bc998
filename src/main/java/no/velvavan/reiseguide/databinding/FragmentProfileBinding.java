/*
 * Holds typed references to the views of the fragment_profile layout, plus a bindable view model,
 * and offers static factories that build them. The inflate overloads create the views from the
 * layout; bind wraps a root view that already exists. Overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads, which call into
 * ViewDataBinding with this layout's id. The class is abstract: a concrete subclass must implement
 * setViewModel, while getViewModel reads the shared mViewModel field.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.common.ObservableScrollView;
import no.velvavan.reiseguide.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {

  /**
   * A nested binding rather than a plain view, so the included layout's own views are reached
   * through this object.
   */
  @NonNull
  public final ToastErrorBinding addressWarning;

  @NonNull
  public final ConstraintLayout bookingsLayout;

  @NonNull
  public final RecyclerView bookingsList;

  @NonNull
  public final TextView bookingsTitle;

  @NonNull
  public final LinearLayout btnStack;

  @NonNull
  public final Barrier btnStackBarrier;

  @NonNull
  public final Barrier cardBarrier;

  @NonNull
  public final MaterialButton changeLocaleBtn;

  @NonNull
  public final MaterialButton editProfileBtn;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final TextView manageSubscriptionBtn;

  /**
   * Both membership card fields are nested bindings of different types; each is kept separately
   * and neither replaces the other here.
   */
  @NonNull
  public final MembershipCard24Binding membershipCard;

  @NonNull
  public final MembershipCardBinding membershipCardOld;

  @NonNull
  public final Barrier membershipRegionBarrier;

  @NonNull
  public final ImageView membershipRegionIcon1;

  @NonNull
  public final ImageView membershipRegionIcon2;

  @NonNull
  public final ImageView membershipTypeIcon;

  @NonNull
  public final TextView membershipTypeText;

  @NonNull
  public final View middleSpacer;

  @NonNull
  public final MaterialButton renewalOfferBtn;

  @NonNull
  public final TextView renewalOfferText;

  @NonNull
  public final TextView renewalOfferTitle;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewContainer;

  @NonNull
  public final Barrier subscriptionInfoBarrier;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier titleBarrier;

  /**
   * Shared with subclasses: only a subclass can write it, so getViewModel returns null until
   * setViewModel has stored a model there.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Receives every view already looked up, and assigns each to its final field once, so the
   * references never change for the binding's lifetime.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToastErrorBinding addressWarning, ConstraintLayout bookingsLayout,
      RecyclerView bookingsList, TextView bookingsTitle, LinearLayout btnStack,
      Barrier btnStackBarrier, Barrier cardBarrier, MaterialButton changeLocaleBtn,
      MaterialButton editProfileBtn, FragmentContainerView fragmentContainer,
      MaterialButton logoutBtn, TextView manageSubscriptionBtn,
      MembershipCard24Binding membershipCard, MembershipCardBinding membershipCardOld,
      Barrier membershipRegionBarrier, ImageView membershipRegionIcon1,
      ImageView membershipRegionIcon2, ImageView membershipTypeIcon, TextView membershipTypeText,
      View middleSpacer, MaterialButton renewalOfferBtn, TextView renewalOfferText,
      TextView renewalOfferTitle, ObservableScrollView scrollView,
      ConstraintLayout scrollViewContainer, Barrier subscriptionInfoBarrier, TextView title,
      Barrier titleBarrier) {
    // The root view and local field count go to ViewDataBinding before any field is set, as Java
    // requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressWarning = addressWarning;
    this.bookingsLayout = bookingsLayout;
    this.bookingsList = bookingsList;
    this.bookingsTitle = bookingsTitle;
    this.btnStack = btnStack;
    this.btnStackBarrier = btnStackBarrier;
    this.cardBarrier = cardBarrier;
    this.changeLocaleBtn = changeLocaleBtn;
    this.editProfileBtn = editProfileBtn;
    this.fragmentContainer = fragmentContainer;
    this.logoutBtn = logoutBtn;
    this.manageSubscriptionBtn = manageSubscriptionBtn;
    this.membershipCard = membershipCard;
    this.membershipCardOld = membershipCardOld;
    this.membershipRegionBarrier = membershipRegionBarrier;
    this.membershipRegionIcon1 = membershipRegionIcon1;
    this.membershipRegionIcon2 = membershipRegionIcon2;
    this.membershipTypeIcon = membershipTypeIcon;
    this.membershipTypeText = membershipTypeText;
    this.middleSpacer = middleSpacer;
    this.renewalOfferBtn = renewalOfferBtn;
    this.renewalOfferText = renewalOfferText;
    this.renewalOfferTitle = renewalOfferTitle;
    this.scrollView = scrollView;
    this.scrollViewContainer = scrollViewContainer;
    this.subscriptionInfoBarrier = subscriptionInfoBarrier;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  /**
   * No body here; storing the model and reacting to it is left to the concrete subclass, and null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the work is done by the
    // four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the view.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so nothing is attached and no parent
    // layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root view is detached; the caller is
    // responsible for placing it in a hierarchy.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Takes a view that was already inflated, such as a fragment's root, and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from; the
    // result is cast to this type, so the view should be the root of fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
