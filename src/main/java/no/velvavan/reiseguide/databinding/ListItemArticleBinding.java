/*
 * Declares the binding for the list_item_article layout: it exposes the title text view and holds
 * one bindable flag, isUrl, which a subclass applies to the layout. The setter is abstract so the
 * subclass can mark the change and schedule a rebind, and the getter returns the stored value,
 * which may be null. The inflate and bind overloads all go through ViewDataBinding.inflateInternal
 * or bind with R.layout.list_item_article, using DataBindingUtil's default component when none is
 * given.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class ListItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Boxed and nullable. ListItemArticleBindingImpl treats null the same as false.
   */
  @Bindable
  protected Boolean mIsUrl;

  protected ListItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setIsUrl(@Nullable Boolean isUrl);

  @Nullable
  public Boolean getIsUrl() {
    return mIsUrl;
  }

  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, null, false, component);
  }

  @NonNull
  public static ListItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is made for R.layout.list_item_article.
    return (ListItemArticleBinding)bind(component, view, R.layout.list_item_article);
  }
}
