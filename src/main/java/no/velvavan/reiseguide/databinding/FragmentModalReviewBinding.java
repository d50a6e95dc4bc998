/*
 * Declares the typed view holder for the review modal layout: a constraint root, a rating bar and
 * a text view, with no bound variables. Static inflate and bind factories create or attach an
 * instance for layout fragment_modal_review through the base class.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class FragmentModalReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewText;

  /**
   * Views arrive already located, in the order root, rating bar, text; _localFieldCount is handed
   * to the base class as given.
   */
  protected FragmentModalReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, RatingBar ratingBar, TextView reviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ratingBar = ratingBar;
    this.reviewText = reviewText;
  }

  @NonNull
  public static FragmentModalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.fragment_modal_review and returns the binding built for it.
    return ViewDataBinding.<FragmentModalReviewBinding>inflateInternal(inflater, R.layout.fragment_modal_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModalReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentModalReviewBinding>inflateInternal(inflater, R.layout.fragment_modal_review, null, false, component);
  }

  @NonNull
  public static FragmentModalReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModalReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_modal_review.
    return (FragmentModalReviewBinding)bind(component, view, R.layout.fragment_modal_review);
  }
}
