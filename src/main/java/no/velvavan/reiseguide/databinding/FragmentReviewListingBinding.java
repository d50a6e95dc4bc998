/*
 * Declares the typed view holder for the review-listing layout: seven public view references fixed
 * in the constructor, plus a bindable view model whose setter is left to the concrete binding. The
 * static inflate methods inflate R.layout.fragment_review_listing and return its binding, while
 * bind wraps a view already inflated from that layout. Each non-deprecated overload forwards to
 * its deprecated twin, passing the default DataBindingComponent.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.listing.ReviewListingViewModel;

public abstract class FragmentReviewListingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final CheckBox reviewAllowPublish;

  @NonNull
  public final EditText reviewText;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView title;

  @Bindable
  protected ReviewListingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks;
   * FragmentReviewListingBindingImpl passes 5, one per view-model flow.
   */
  protected FragmentReviewListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, TextView ratingTitle, CheckBox reviewAllowPublish, EditText reviewText,
      TextView reviewTitle, MaterialButton saveBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.ratingTitle = ratingTitle;
    this.reviewAllowPublish = reviewAllowPublish;
    this.reviewText = reviewText;
    this.reviewTitle = reviewTitle;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind; null is accepted and
   * leaves the views in their empty state.
   */
  public abstract void setViewModel(@Nullable ReviewListingViewModel viewModel);

  @Nullable
  public ReviewListingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentReviewListingBinding>inflateInternal(inflater, R.layout.fragment_review_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentReviewListingBinding>inflateInternal(inflater, R.layout.fragment_review_listing, null, false, component);
  }

  @NonNull
  public static FragmentReviewListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_review_listing.
    return (FragmentReviewListingBinding)bind(component, view, R.layout.fragment_review_listing);
  }
}
