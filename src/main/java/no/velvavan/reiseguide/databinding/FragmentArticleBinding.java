/*
 * Exposes the back button, title and content views of the fragment_article layout as public
 * fields, for code that fills them directly. The layout declares no bindable variables, so the
 * binding only inflates the views and holds references to them. Every static factory ends in
 * inflateInternal or bind with R.layout.fragment_article, which picks the concrete subclass.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import no.velvavan.reiseguide.R;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; marked non-null, so the view is present in
   * the layout.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Receives the views already found by the subclass and only stores them.
   */
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      TextView content,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.title = title;
  }

  /**
   * Falls back to the default component; parent and attach flag are passed through unchanged.
   */
  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the root view and give it layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  /**
   * The view must be the root of fragment_article, or the cast in the overload it calls fails.
   */
  @NonNull
  public static FragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
