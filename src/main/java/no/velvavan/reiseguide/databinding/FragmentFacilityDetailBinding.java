/*
 * Declares the binding type for the fragment_facility_detail layout. It holds typed references to
 * the root container, a nested container and two RecyclerViews, and offers static factories that
 * either inflate the layout or wrap a view that already holds it. Each factory returns the
 * concrete subclass that the data binding library picks for that layout.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import no.velvavan.reiseguide.R;

public abstract class FragmentFacilityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout facilitiesContainer;

  @NonNull
  public final RecyclerView facilitiesList;

  @NonNull
  public final RecyclerView facilityDetailList;

  /**
   * Only subclasses construct this. They pass the views already found in the inflated hierarchy
   * and the number of fields they observe.
   */
  protected FragmentFacilityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout facilitiesContainer,
      RecyclerView facilitiesList, RecyclerView facilityDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.facilitiesContainer = facilitiesContainer;
    this.facilitiesList = facilitiesList;
    this.facilityDetailList = facilityDetailList;
  }

  /**
   * Uses the default DataBindingComponent. root, when given, supplies layout parameters for the
   * new view, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static FragmentFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFacilityDetailBinding>inflateInternal(inflater, R.layout.fragment_facility_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacilityDetailBinding>inflateInternal(inflater, R.layout.fragment_facility_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating one. The cast assumes the
   * view was inflated from fragment_facility_detail.
   */
  public static FragmentFacilityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacilityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFacilityDetailBinding)bind(component, view, R.layout.fragment_facility_detail);
  }
}
