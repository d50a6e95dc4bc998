/*
 * Declares the typed binding for the list_item_listing layout. It exposes six views and seven
 * bindable values (rating, title, visited, isVisiting, onClick, subtitle, isLoading), with static
 * inflate and bind factories. The setters are abstract so the implementation can flag which values
 * changed and schedule an update. Each getter returns the last value stored, or null until one is
 * set.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class ListItemListingBinding extends ViewDataBinding {
    /**
     * Located by id rather than bound; the implementation only passes it through.
     */
    @NonNull
    public final ImageView image;
    /**
     * Like image, this is located by id and passed through with no bound value.
     */
    @NonNull
    public final CardView imageLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * The implementation sets its text from mVisited and calls setIsVisible with whether that
     * value is non-null.
     */
    @NonNull
    public final TextView visitedView;
    /**
     * Its visibility follows mIsVisiting, with null treated as false.
     */
    @NonNull
    public final ImageView visiting;
    /**
     * Forwarded to the included star rating binding rather than to a view of this layout.
     */
    @Bindable
    protected Integer mRating;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mVisited;
    @Bindable
    protected Boolean mIsVisiting;
    /**
     * Set on an inner layout of the row, not on the root.
     */
    @Bindable
    protected View.OnClickListener mOnClick;
    @Bindable
    protected String mSubtitle;
    /**
     * Drives the visibility of a plain view and a progress bar in the implementation.
     */
    @Bindable
    protected Boolean mIsLoading;

    /**
     * The view arguments come from the implementation's bindings array in a fixed slot order.
     * Swapping two of them would bind values to the wrong views.
     */
    protected ListItemListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, CardView imageLayout, TextView subtitleView, TextView titleView,
        TextView visitedView, ImageView visiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageLayout = imageLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.visitedView = visitedView;
        this.visiting = visiting;
    }

    public abstract void setRating(@Nullable Integer Rating);
    @Nullable
    public Integer getRating() {
        return mRating;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setVisited(@Nullable String Visited);
    @Nullable
    public String getVisited() {
        return mVisited;
    }

    public abstract void setIsVisiting(@Nullable Boolean IsVisiting);
    @Nullable
    public Boolean getIsVisiting() {
        return mIsVisiting;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener OnClick);
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setIsLoading(@Nullable Boolean IsLoading);
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root. root also supplies the
     * layout params.
     */
    @NonNull
    public static ListItemListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemListingBinding) ViewDataBinding.<ListItemListingBinding>inflateInternal(inflater, R.layout.list_item_listing, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ListItemListingBinding) ViewDataBinding.<ListItemListingBinding>inflateInternal(inflater, R.layout.list_item_listing, null, false, component);
    }

    /**
     * The view must be the root of a list_item_listing layout, and the result is cast to this
     * type.
     */
    public static ListItemListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemListingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemListingBinding)bind(component, view, R.layout.list_item_listing);
    }
}
