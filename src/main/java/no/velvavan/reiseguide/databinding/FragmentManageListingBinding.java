/*
 * Declares the binding type for the manage-listing layout. It holds final references to the
 * layout's buttons, calendar, progress bar and barrier, a @Bindable view model field that the
 * concrete subclass fills through setViewModel, and static factories that inflate or bind the
 * layout. The non-deprecated factories forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those hand the fragment_manage_listing layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.applandeo.materialcalendarview.CalendarView;

public abstract class FragmentManageListingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBlock;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnUnblock;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Barrier saveBtnBarrier;
    /**
     * Written only through the subclass's setViewModel; it stays null until a view model is set,
     * and getViewModel returns it as is.
     */
    @Bindable
    protected no.velvavan.reiseguide.ui.listing.ManageListingViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it is passed to
     * ViewDataBinding unchanged.
     */
    protected FragmentManageListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnBlock
        , Button btnSave
        , Button btnUnblock
        , CalendarView calendarView
        , ProgressBar progress
        , Barrier saveBtnBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlock = btnBlock;
        this.btnSave = btnSave;
        this.btnUnblock = btnUnblock;
        this.calendarView = calendarView;
        this.progress = progress;
        this.saveBtnBarrier = saveBtnBarrier;
    }
    public abstract void setViewModel(@Nullable no.velvavan.reiseguide.ui.listing.ManageListingViewModel viewModel);
    @Nullable
    public no.velvavan.reiseguide.ui.listing.ManageListingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false the inflated view is not added to root, and root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentManageListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentManageListingBinding>inflateInternal(inflater, no.velvavan.reiseguide.R.layout.fragment_manage_listing, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManageListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentManageListingBinding>inflateInternal(inflater, no.velvavan.reiseguide.R.layout.fragment_manage_listing, null, false, component);
    }
    @NonNull
    public static FragmentManageListingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for a view inflated from fragment_manage_listing and casts it
     * to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentManageListingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentManageListingBinding)bind(component, view, no.velvavan.reiseguide.R.layout.fragment_manage_listing);
    }
}
