/*
 * Declares the typed view holder for the map sheet layout. It has one final field per exposed
 * view, including the nested filter sheet binding, and two view model slots that the layout's
 * expressions read. Static inflate and bind factories create or attach an instance for layout
 * fragment_map_sheet. The abstract setters are left to a subclass, which stores the model, marks
 * it dirty and schedules a rebind; the getters return whatever that subclass last stored.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.map.MainMapViewModel;
import no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel;

public abstract class FragmentMapSheetBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View dismissOverlay;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageButton filterActiveBtn;

  @NonNull
  public final ImageButton filterBtn;

  @NonNull
  public final Barrier filterBtnBarrier;

  /**
   * Holds the binding of the layout included inside the sheet, so its views are reached through
   * this field, and lifecycle, invalidation and rebinds have to be passed on to it.
   */
  @NonNull
  public final FragmentFilterSheetBinding filterSheet;

  @NonNull
  public final ImageButton inputClearBtn;

  @NonNull
  public final RecyclerView listingList;

  @NonNull
  public final ConstraintLayout mapSheetLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView sheetPill;

  @NonNull
  public final LottieAnimationView tractor;

  /**
   * Read when the views are rebound; it is protected so a subclass setter can assign it before
   * requesting a rebind, and it stays null until a model is set.
   */
  @Bindable
  protected MapSheetViewModel mViewModel;

  @Bindable
  protected MainMapViewModel mMapViewModel;

  /**
   * Receives views the caller has already located, in layout order; _localFieldCount is the number
   * of observed sources the subclass tracks and goes to the base class unchanged.
   */
  protected FragmentMapSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, View dismissOverlay, ImageView emptyIcon,
      ImageButton filterActiveBtn, ImageButton filterBtn, Barrier filterBtnBarrier,
      FragmentFilterSheetBinding filterSheet, ImageButton inputClearBtn, RecyclerView listingList,
      ConstraintLayout mapSheetLayout, EditText searchInput, ImageView sheetPill,
      LottieAnimationView tractor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.dismissOverlay = dismissOverlay;
    this.emptyIcon = emptyIcon;
    this.filterActiveBtn = filterActiveBtn;
    this.filterBtn = filterBtn;
    this.filterBtnBarrier = filterBtnBarrier;
    this.filterSheet = filterSheet;
    this.inputClearBtn = inputClearBtn;
    this.listingList = listingList;
    this.mapSheetLayout = mapSheetLayout;
    this.searchInput = searchInput;
    this.sheetPill = sheetPill;
    this.tractor = tractor;
  }

  /**
   * An implementation stores the model and schedules a rebind; passing null clears it, after which
   * bound values fall back to their defaults.
   */
  public abstract void setViewModel(@Nullable MapSheetViewModel viewModel);

  @Nullable
  public MapSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMapViewModel(@Nullable MainMapViewModel mapViewModel);

  @Nullable
  public MainMapViewModel getMapViewModel() {
    return mMapViewModel;
  }

  /**
   * Inflates a new view tree with the default binding component; with attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentMapSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base class, which inflates R.layout.fragment_map_sheet and returns the
    // binding built for that layout.
    return ViewDataBinding.<FragmentMapSheetBinding>inflateInternal(inflater, R.layout.fragment_map_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapSheetBinding>inflateInternal(inflater, R.layout.fragment_map_sheet, null, false, component);
  }

  @NonNull
  public static FragmentMapSheetBinding bind(@NonNull View view) {
    // Attaches to a view tree already inflated from fragment_map_sheet instead of creating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_map_sheet, since the base lookup is keyed by
    // that layout id.
    return (FragmentMapSheetBinding)bind(component, view, R.layout.fragment_map_sheet);
  }
}
