/*
 * Declares the view handles and view-model slot for the fragment_listing layout, so fragment code
 * reaches every view with an id without looking it up. A concrete subclass passes the views into
 * the constructor, which keeps them in final fields, and implements setViewModel. getViewModel
 * returns whatever that setter stored. Instances come from the static inflate and bind factories.
 * All of them route through ViewDataBinding with R.layout.fragment_listing, using
 * DataBindingUtil's default component when none is given.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.common.ObservableScrollView;
import no.velvavan.reiseguide.ui.listing.ListingViewModel;

public abstract class FragmentListingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final Button btnHeaderAction;

  @NonNull
  public final Button btnVisit;

  @NonNull
  public final ImageButton clearVisit;

  /**
   * coordinates and coordinatesBtn are included layouts, so they arrive as their own binding
   * objects; their inner views are reached through those bindings' fields.
   */
  @NonNull
  public final ListingFactLineBinding coordinates;

  @NonNull
  public final LinkButtonBinding coordinatesBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView facilitiesDisclaimer;

  @NonNull
  public final RecyclerView facilitiesList;

  @NonNull
  public final TextView facilitiesTitle;

  /**
   * Barriers and Guidelines draw nothing and only position other views. They are exposed like any
   * other view that has an id.
   */
  @NonNull
  public final Barrier factBarrier;

  @NonNull
  public final LinearLayout factsList;

  @NonNull
  public final MaterialButton feedbackBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final Guideline insetsGuidelineEnd;

  @NonNull
  public final Guideline insetsGuidelineStart;

  @NonNull
  public final Guideline insetsGuidelineTop;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final TextView leaveFeedbackText;

  @NonNull
  public final MaterialButton manageBtn;

  @NonNull
  public final Barrier manageBtnBarrier;

  @NonNull
  public final ImageButton navigateBtn;

  @NonNull
  public final FragmentContainerView overlayHost;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView readMoreBtn;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final TextView reviewsTitle;

  @NonNull
  public final ObservableScrollView scrollLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView website;

  @Bindable
  protected ListingViewModel mViewModel;

  /**
   * The view parameters are positional, and subclasses fill them by casting slots of their
   * bindings array. Reordering them here without changing every subclass call would hand views to
   * the wrong fields or fail the casts.
   */
  protected FragmentListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyLayout,
      Button btnHeaderAction,
      Button btnVisit,
      ImageButton clearVisit,
      ListingFactLineBinding coordinates,
      LinkButtonBinding coordinatesBtn,
      TextView description,
      ImageView facebook,
      TextView facilitiesDisclaimer,
      RecyclerView facilitiesList,
      TextView facilitiesTitle,
      Barrier factBarrier,
      LinearLayout factsList,
      MaterialButton feedbackBtn,
      ImageView headerImage,
      ConstraintLayout headerLayout,
      RecyclerView imageList,
      Guideline insetsGuidelineEnd,
      Guideline insetsGuidelineStart,
      Guideline insetsGuidelineTop,
      ImageView instagram,
      TextView leaveFeedbackText,
      MaterialButton manageBtn,
      Barrier manageBtnBarrier,
      ImageButton navigateBtn,
      FragmentContainerView overlayHost,
      ImageView phone,
      TextView readMoreBtn,
      RecyclerView reviewsList,
      TextView reviewsTitle,
      ObservableScrollView scrollLayout,
      TextView subtitle,
      TextView title,
      ImageView website) {
    // _localFieldCount is the number of observed fields the subclass tracks, and goes straight to
    // ViewDataBinding along with the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.btnHeaderAction = btnHeaderAction;
    this.btnVisit = btnVisit;
    this.clearVisit = clearVisit;
    this.coordinates = coordinates;
    this.coordinatesBtn = coordinatesBtn;
    this.description = description;
    this.facebook = facebook;
    this.facilitiesDisclaimer = facilitiesDisclaimer;
    this.facilitiesList = facilitiesList;
    this.facilitiesTitle = facilitiesTitle;
    this.factBarrier = factBarrier;
    this.factsList = factsList;
    this.feedbackBtn = feedbackBtn;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.imageList = imageList;
    this.insetsGuidelineEnd = insetsGuidelineEnd;
    this.insetsGuidelineStart = insetsGuidelineStart;
    this.insetsGuidelineTop = insetsGuidelineTop;
    this.instagram = instagram;
    this.leaveFeedbackText = leaveFeedbackText;
    this.manageBtn = manageBtn;
    this.manageBtnBarrier = manageBtnBarrier;
    this.navigateBtn = navigateBtn;
    this.overlayHost = overlayHost;
    this.phone = phone;
    this.readMoreBtn = readMoreBtn;
    this.reviewsList = reviewsList;
    this.reviewsTitle = reviewsTitle;
    this.scrollLayout = scrollLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.website = website;
  }

  /**
   * Abstract so each layout variant decides whether storing the model also marks dirty bits and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ListingViewModel viewModel);

  @Nullable
  public ListingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells ViewDataBinding which binding to build; the cast assumes that
    // result extends this class.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, null, false, component);
  }

  @NonNull
  public static FragmentListingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_listing; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can check or build the matching binding for the given
    // view.
    return (FragmentListingBinding)bind(component, view, R.layout.fragment_listing);
  }
}
