/*
 * Declares typed references to the views of the fragment_filter_sheet layout (a title, a scroll
 * view, a highlight switch, pitches and rating sliders with their value texts, a category chip
 * group, and the about and facilities lists), together with the MapSheetViewModel that drives
 * them. The static inflate and bind methods obtain the concrete binding through ViewDataBinding.
 * The subclass passes the located views to the constructor and implements setViewModel. Every view
 * field is declared @NonNull.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.map.sheet.MapSheetViewModel;

public abstract class FragmentFilterSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final RecyclerView aboutList;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final ChipGroup categoriesList;

  @NonNull
  public final TextView facilitiesLabel;

  @NonNull
  public final RecyclerView facilitiesList;

  @NonNull
  public final TextView highlightLabel;

  @NonNull
  public final SwitchCompat highlightSwitch;

  @NonNull
  public final TextView pitchesLabel;

  @NonNull
  public final Slider pitchesSlider;

  @NonNull
  public final TextView pitchesValue;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final Slider ratingSlider;

  @NonNull
  public final TextView ratingValue;

  /**
   * Holds bindings[0] of the implementation, the first root view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * The implementation reads this model's ratingText, pitchesText and filters flows and sends
   * switch, slider and button events to it; while it is null, the views keep defaults and input is
   * ignored.
   */
  @Bindable
  protected MapSheetViewModel mViewModel;

  /**
   * The implementation passes 3 for _localFieldCount: one each for the ratingText, filters and
   * pitchesText flows.
   */
  protected FragmentFilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutLabel, RecyclerView aboutList, TextView categoriesLabel,
      ChipGroup categoriesList, TextView facilitiesLabel, RecyclerView facilitiesList,
      TextView highlightLabel, SwitchCompat highlightSwitch, TextView pitchesLabel,
      Slider pitchesSlider, TextView pitchesValue, TextView ratingLabel, Slider ratingSlider,
      TextView ratingValue, ConstraintLayout rootContainer, NestedScrollView scrollView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLabel = aboutLabel;
    this.aboutList = aboutList;
    this.categoriesLabel = categoriesLabel;
    this.categoriesList = categoriesList;
    this.facilitiesLabel = facilitiesLabel;
    this.facilitiesList = facilitiesList;
    this.highlightLabel = highlightLabel;
    this.highlightSwitch = highlightSwitch;
    this.pitchesLabel = pitchesLabel;
    this.pitchesSlider = pitchesSlider;
    this.pitchesValue = pitchesValue;
    this.ratingLabel = ratingLabel;
    this.ratingSlider = ratingSlider;
    this.ratingValue = ratingValue;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a bind, so the sheet
   * reflects the new model on the next pass.
   */
  public abstract void setViewModel(@Nullable MapSheetViewModel viewModel);

  @Nullable
  public MapSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFilterSheetBinding>inflateInternal(inflater, R.layout.fragment_filter_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<FragmentFilterSheetBinding>inflateInternal(inflater, R.layout.fragment_filter_sheet, null, false, component);
  }

  public static FragmentFilterSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_filter_sheet.
    return (FragmentFilterSheetBinding)bind(component, view, R.layout.fragment_filter_sheet);
  }
}
