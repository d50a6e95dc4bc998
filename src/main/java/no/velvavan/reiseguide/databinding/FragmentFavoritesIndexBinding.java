/*
 * Holds typed references to the views of the fragment_favorites_index layout and the
 * FavoritesViewModel bound to it, and offers static methods that either inflate that layout or
 * bind an already inflated view through ViewDataBinding. Subclasses locate the views, hand them to
 * the constructor and implement setViewModel, while callers read the views from the public final
 * fields. The two subclasses in this package each pass null for views their layout variant lacks:
 * the default one has no listingContainer or slidingPaneLayout, and the sw720dp one has no
 * empty-state views or fragmentContainer.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.favorites.FavoritesViewModel;

public abstract class FragmentFavoritesIndexBinding extends ViewDataBinding {
  @Nullable
  public final ImageView emptyStateIcon;

  @Nullable
  public final ConstraintLayout emptyStateLayout;

  @Nullable
  public final TextView emptyStateText;

  @Nullable
  public final TextView emptyStateTitle;

  @Nullable
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView list;

  @Nullable
  public final FragmentContainerView listingContainer;

  @Nullable
  public final SlidingPaneLayout slidingPaneLayout;

  /**
   * Written by the subclasses' setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and both subclasses here
   * pass 0.
   */
  protected FragmentFavoritesIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyStateIcon, ConstraintLayout emptyStateLayout, TextView emptyStateText,
      TextView emptyStateTitle, FragmentContainerView fragmentContainer, RecyclerView list,
      FragmentContainerView listingContainer, SlidingPaneLayout slidingPaneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.emptyStateTitle = emptyStateTitle;
    this.fragmentContainer = fragmentContainer;
    this.list = list;
    this.listingContainer = listingContainer;
    this.slidingPaneLayout = slidingPaneLayout;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in passing
    // DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFavoritesIndexBinding>inflateInternal(inflater, R.layout.fragment_favorites_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<FragmentFavoritesIndexBinding>inflateInternal(inflater, R.layout.fragment_favorites_index, null, false, component);
  }

  public static FragmentFavoritesIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_favorites_index.
    return (FragmentFavoritesIndexBinding)bind(component, view, R.layout.fragment_favorites_index);
  }
}
