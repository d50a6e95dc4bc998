/*
 * Declares the typed binding for the list_item_facility_detail layout. It exposes the icon and
 * text views, holds the icon, isEnabled and text values, and offers static inflate and bind
 * factories. The setters are abstract so the implementation can record dirty bits and schedule the
 * view update. Each getter returns the last value set, or null until one is set.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class ListItemFacilityDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView textView;
    /**
     * Protected so the implementation's setters can store into it; it is read again on each
     * binding pass.
     */
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected Boolean mIsEnabled;
    @Bindable
    protected String mText;

    /**
     * The views arrive already located by the implementation's mapBindings call. The local field
     * count is handed to the base binding unchanged.
     */
    protected ListItemFacilityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

    public abstract void setIcon(@Nullable Drawable Icon);
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setIsEnabled(@Nullable Boolean IsEnabled);
    @Nullable
    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Uses the app-wide default binding component. attachToRoot decides whether the inflated view
     * is added to root.
     */
    @NonNull
    public static ListItemFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemFacilityDetailBinding) ViewDataBinding.<ListItemFacilityDetailBinding>inflateInternal(inflater, R.layout.list_item_facility_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ListItemFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ListItemFacilityDetailBinding) ViewDataBinding.<ListItemFacilityDetailBinding>inflateInternal(inflater, R.layout.list_item_facility_detail, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from list_item_facility_detail, and the result
     * is cast to this type.
     */
    public static ListItemFacilityDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFacilityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemFacilityDetailBinding)bind(component, view, R.layout.list_item_facility_detail);
    }
}
