/*
 * Holds the views of the fragment_empty_station layout, plus a single bindable
 * EmptyStationViewModel. Text views, icons, barriers and nested layouts are exposed as final
 * public fields, all set once by the constructor from the views the subclass found. The view model
 * is stored by an abstract setter and returned as stored by the getter. The static factories
 * either inflate fragment_empty_station or bind an existing view of it, optionally with a
 * caller-supplied component.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.station.EmptyStationViewModel;

public abstract class FragmentEmptyStationBinding extends ViewDataBinding {
  /**
   * Every view field below is marked non-null, so each one exists in the layout and is assigned
   * exactly once in the constructor.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNavigate;

  /**
   * Typed as a binding, not a view, so it holds the child binding of an included layout; its views
   * are reached through that object. The same applies to fixedTank, greywater, trash and water.
   */
  @NonNull
  public final BoolAttrWithIconBinding cassette;

  @NonNull
  public final TextView comment;

  /**
   * Barriers have no content of their own; the field only exposes the layout's reference to it.
   */
  @NonNull
  public final Barrier commentBarrier;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView dumpingTitle;

  /**
   * Two distinct ConstraintLayouts, the background and the station layout, are both exposed;
   * neither is assumed to be the root.
   */
  @NonNull
  public final ConstraintLayout emptyStationBackground;

  @NonNull
  public final ConstraintLayout emptyStationLayout;

  @NonNull
  public final BoolAttrWithIconBinding fixedTank;

  @NonNull
  public final BoolAttrWithIconBinding greywater;

  @NonNull
  public final ImageView icAddress;

  @NonNull
  public final ImageView icCoordinates;

  @NonNull
  public final ImageView icOpen;

  @NonNull
  public final ImageView icPrice;

  @NonNull
  public final ImageView icSeason;

  @NonNull
  public final ImageView icWebsite;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ConstraintLayout layoutDumping;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout rightAttrs;

  @NonNull
  public final TextView season;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tellUsAboutChanges;

  @NonNull
  public final Barrier textAttrBarrier;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleComment;

  @NonNull
  public final BoolAttrWithIconBinding trash;

  @NonNull
  public final BoolAttrWithIconBinding water;

  @NonNull
  public final TextView website;

  /**
   * Set only through setViewModel; null until then.
   */
  @Bindable
  protected EmptyStationViewModel mViewModel;

  /**
   * Takes the views in alphabetical order of their field names; a caller has to keep this order,
   * since many parameters share a type and a swap would not fail to compile.
   */
  protected FragmentEmptyStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      ImageView btnClose,
      ImageView btnNavigate,
      BoolAttrWithIconBinding cassette,
      TextView comment,
      Barrier commentBarrier,
      TextView coordinates,
      TextView dumpingTitle,
      ConstraintLayout emptyStationBackground,
      ConstraintLayout emptyStationLayout,
      BoolAttrWithIconBinding fixedTank,
      BoolAttrWithIconBinding greywater,
      ImageView icAddress,
      ImageView icCoordinates,
      ImageView icOpen,
      ImageView icPrice,
      ImageView icSeason,
      ImageView icWebsite,
      TextView lastUpdated,
      ConstraintLayout layoutDumping,
      ConstraintLayout layoutOther,
      TextView open,
      TextView otherTitle,
      TextView price,
      ConstraintLayout rightAttrs,
      TextView season,
      TextView source,
      TextView subtitle,
      TextView tellUsAboutChanges,
      Barrier textAttrBarrier,
      TextView title,
      TextView titleComment,
      BoolAttrWithIconBinding trash,
      BoolAttrWithIconBinding water,
      TextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnClose = btnClose;
    this.btnNavigate = btnNavigate;
    this.cassette = cassette;
    this.comment = comment;
    this.commentBarrier = commentBarrier;
    this.coordinates = coordinates;
    this.dumpingTitle = dumpingTitle;
    this.emptyStationBackground = emptyStationBackground;
    this.emptyStationLayout = emptyStationLayout;
    this.fixedTank = fixedTank;
    this.greywater = greywater;
    this.icAddress = icAddress;
    this.icCoordinates = icCoordinates;
    this.icOpen = icOpen;
    this.icPrice = icPrice;
    this.icSeason = icSeason;
    this.icWebsite = icWebsite;
    this.lastUpdated = lastUpdated;
    this.layoutDumping = layoutDumping;
    this.layoutOther = layoutOther;
    this.open = open;
    this.otherTitle = otherTitle;
    this.price = price;
    this.rightAttrs = rightAttrs;
    this.season = season;
    this.source = source;
    this.subtitle = subtitle;
    this.tellUsAboutChanges = tellUsAboutChanges;
    this.textAttrBarrier = textAttrBarrier;
    this.title = title;
    this.titleComment = titleComment;
    this.trash = trash;
    this.water = water;
    this.website = website;
  }

  /**
   * The subclass stores the model and schedules a rebind; the shown code gives no view updates for
   * it.
   */
  public abstract void setViewModel(@Nullable EmptyStationViewModel viewModel);

  @Nullable
  public EmptyStationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default component, same parent and attach rules as the overload it calls.
   */
  @NonNull
  public static FragmentEmptyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyStationBinding>inflateInternal(inflater, R.layout.fragment_empty_station, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached; the caller is responsible for adding the root to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentEmptyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmptyStationBinding>inflateInternal(inflater, R.layout.fragment_empty_station, null, false, component);
  }

  /**
   * Attaches to an already inflated fragment_empty_station view instead of inflating a new one.
   */
  @NonNull
  public static FragmentEmptyStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmptyStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmptyStationBinding)bind(component, view, R.layout.fragment_empty_station);
  }
}
