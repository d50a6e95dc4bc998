/*
 * Declares what a favorites list row exposes: five view references, twelve bindable variables with
 * getters, and static factories that inflate R.layout.list_item_listing_for_favorites or attach to
 * a view already inflated from it. Callers get an instance from inflate or bind, then push values
 * through the abstract setters. ListItemListingForFavoritesBindingImpl implements each setter by
 * storing the field, marking it dirty and scheduling a rebind. The getters only return the last
 * stored value and never read the views, so they show what was set, not what is on screen.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import no.velvavan.reiseguide.R;

/**
 * Abstract because the setters below have no body here; ListItemListingForFavoritesBindingImpl
 * supplies them along with the rebind logic.
 */
public abstract class ListItemListingForFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton leaveFeedbackBtn;

  /**
   * Binding of the included list_item_listing layout rather than a plain view; title, subtitle,
   * rating, visited, isLoading, isVisiting and onClick of this row are forwarded into it.
   */
  @NonNull
  public final ListItemListingBinding listingLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView sectionTitleView;

  @NonNull
  public final TextView showMoreBtn;

  /**
   * Each bindable field holds the last value passed to its setter. Every one may be null, and the
   * boxed types let the binding turn null into 0 or false when it reads them.
   */
  @Bindable
  protected Integer mRating;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsVisiting;

  @Bindable
  protected View.OnClickListener mOnLeaveFeedbackClick;

  @Bindable
  protected Boolean mShowMore;

  @Bindable
  protected Boolean mShowFeedback;

  @Bindable
  protected View.OnClickListener mOnShowMoreClick;

  @Bindable
  protected String mShowMoreText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mVisited;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observed fields
   * the superclass tracks; the subclass passes 1, for the included layout.
   */
  protected ListItemListingForFavoritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton leaveFeedbackBtn, ListItemListingBinding listingLayout,
      RatingBar ratingBar, TextView sectionTitleView, TextView showMoreBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveFeedbackBtn = leaveFeedbackBtn;
    this.listingLayout = listingLayout;
    this.ratingBar = ratingBar;
    this.sectionTitleView = sectionTitleView;
    this.showMoreBtn = showMoreBtn;
  }

  public abstract void setRating(@Nullable Integer rating);

  @Nullable
  public Integer getRating() {
    return mRating;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsVisiting(@Nullable Boolean isVisiting);

  @Nullable
  public Boolean getIsVisiting() {
    return mIsVisiting;
  }

  public abstract void setOnLeaveFeedbackClick(@Nullable View.OnClickListener onLeaveFeedbackClick);

  @Nullable
  public View.OnClickListener getOnLeaveFeedbackClick() {
    return mOnLeaveFeedbackClick;
  }

  public abstract void setShowMore(@Nullable Boolean showMore);

  @Nullable
  public Boolean getShowMore() {
    return mShowMore;
  }

  public abstract void setShowFeedback(@Nullable Boolean showFeedback);

  @Nullable
  public Boolean getShowFeedback() {
    return mShowFeedback;
  }

  public abstract void setOnShowMoreClick(@Nullable View.OnClickListener onShowMoreClick);

  @Nullable
  public View.OnClickListener getOnShowMoreClick() {
    return mOnShowMoreClick;
  }

  public abstract void setShowMoreText(@Nullable String showMoreText);

  @Nullable
  public String getShowMoreText() {
    return mShowMoreText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setVisited(@Nullable String visited);

  @Nullable
  public String getVisited() {
    return mVisited;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated row.
   */
  @NonNull
  public static ListItemListingForFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemListingForFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_listing_for_favorites, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ListItemListingForFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemListingForFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_listing_for_favorites, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout, using the default component.
   */
  public static ListItemListingForFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemListingForFavoritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemListingForFavoritesBinding)bind(component, view, R.layout.list_item_listing_for_favorites);
  }
}
