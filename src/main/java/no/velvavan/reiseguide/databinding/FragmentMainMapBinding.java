/*
 * Declares the view references and the view-model slot for the main map fragment layout. It also
 * provides static factories that either inflate R.layout.fragment_main_map or attach to an already
 * inflated view, returning the concrete binding. The constructor receives views that are already
 * resolved and stores them in final fields. Subclasses supply setViewModel and the logic that
 * pushes values into the views.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mapbox.maps.MapView;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.map.MainMapViewModel;

public abstract class FragmentMainMapBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline insetsGuidelineEnd;

  @NonNull
  public final Guideline insetsGuidelineStart;

  @NonNull
  public final Guideline insetsGuidelineTop;

  @NonNull
  public final ImageButton locateMeButton;

  @NonNull
  public final FragmentContainerView mapSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton turistvegButton;

  @NonNull
  public final ImageButton wasteStationButton;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel. It stays null until one
   * is set.
   */
  @Bindable
  protected MainMapViewModel mViewModel;

  protected FragmentMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Guideline insetsGuidelineEnd,
      Guideline insetsGuidelineStart, Guideline insetsGuidelineTop, ImageButton locateMeButton,
      FragmentContainerView mapSheet, MapView mapView, ImageButton turistvegButton,
      ImageButton wasteStationButton) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.insetsGuidelineEnd = insetsGuidelineEnd;
    this.insetsGuidelineStart = insetsGuidelineStart;
    this.insetsGuidelineTop = insetsGuidelineTop;
    this.locateMeButton = locateMeButton;
    this.mapSheet = mapSheet;
    this.mapView = mapView;
    this.turistvegButton = turistvegButton;
    this.wasteStationButton = wasteStationButton;
  }

  public abstract void setViewModel(@Nullable MainMapViewModel viewModel);

  @Nullable
  public MainMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Each non-deprecated overload delegates to its deprecated counterpart, using the default
    // component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a root view with no parent, which the caller must add
    // itself.
    return (FragmentMainMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_map, null, false, component);
  }

  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, attachToParent decides whether the inflated root is added to it or
    // only uses it for layout parameters.
    return (FragmentMainMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_map, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_main_map, because the layout id
    // selects which binding class is created.
    return (FragmentMainMapBinding)bind(component, view, R.layout.fragment_main_map);
  }
}
