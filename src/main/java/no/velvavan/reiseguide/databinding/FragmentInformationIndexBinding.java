/*
 * Exposes the article list, an optional article container and an optional SlidingPaneLayout from
 * the fragment_information_index layout. It also stores one bindable InformationIndexViewModel.
 * The two optional views are nullable while the RecyclerView is not, so code using this binding
 * must handle a layout that has no container and no sliding pane. Inflation and binding go through
 * inflateInternal or bind with R.layout.fragment_information_index, and the subclass does the
 * actual view lookup.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.information.InformationIndexViewModel;

public abstract class FragmentInformationIndexBinding extends ViewDataBinding {
  /**
   * Nullable, because the view is missing from at least one variant of the layout; check it before
   * use.
   */
  @Nullable
  public final FragmentContainerView articleContainer;

  /**
   * Non-null, so the list is present in every variant of the layout.
   */
  @NonNull
  public final RecyclerView articleList;

  /**
   * Null when the variant has no sliding pane; code that opens or closes the pane must check it
   * first.
   */
  @Nullable
  public final SlidingPaneLayout slidingPaneLayout;

  /**
   * Set only through setViewModel; stays null until assigned.
   */
  @Bindable
  protected InformationIndexViewModel mViewModel;

  /**
   * Stores whatever the subclass found, including nulls for the optional views.
   */
  protected FragmentInformationIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView articleContainer,
      RecyclerView articleList,
      SlidingPaneLayout slidingPaneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleContainer = articleContainer;
    this.articleList = articleList;
    this.slidingPaneLayout = slidingPaneLayout;
  }

  /**
   * The subclass stores the model and schedules a rebind, so views that depend on it update on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable InformationIndexViewModel viewModel);

  @Nullable
  public InformationIndexViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent determines which variant of the layout is inflated, and that variant decides
   * whether the nullable fields are set.
   */
  @NonNull
  public static FragmentInformationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationIndexBinding>inflateInternal(inflater, R.layout.fragment_information_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInformationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentInformationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationIndexBinding>inflateInternal(inflater, R.layout.fragment_information_index, null, false, component);
  }

  /**
   * The view must be a root of fragment_information_index; a variant without the optional views
   * leaves those fields null.
   */
  @NonNull
  public static FragmentInformationIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInformationIndexBinding)bind(component, view, R.layout.fragment_information_index);
  }
}
