/*
 * Abstract data-binding base for the fragment_message_page layout. Its static inflate and bind
 * factories all hand that layout id to ViewDataBinding, so the library picks the concrete class,
 * not this one. It keeps one view, ivgfkf, and four bindable variables. The four setters are
 * abstract, and the getters just return the public fields, so they report whatever was last stored
 * there.
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import com.galtaro.jiws.ui.adapter.MessageAdapter;
import com.galtaro.jiws.ui.fragment.message.MessagePageFragment;
import com.galtaro.jiws.ui.fragment.message.MessagePageViewModle;
import com.galtaro.jiws.view.widget.DividerItemDecoration;

public abstract class FragmentMessagePageBinding extends ViewDataBinding {
  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component, so app-wide binding
    // adapters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, and the caller attaches
    // the root itself.
    return ViewDataBinding.<FragmentMessagePageBinding>inflateInternal(inflater, R.layout.fragment_message_page, null, false, component);
  }

  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root takes layout params from it; with attachToRoot true it is also added
    // to it.
    return ViewDataBinding.<FragmentMessagePageBinding>inflateInternal(inflater, R.layout.fragment_message_page, root, attachToRoot, component);
  }

  public static FragmentMessagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_message_page instead of inflating a new one.
    return (FragmentMessagePageBinding)bind(component, view, R.layout.fragment_message_page);
  }

  @NonNull
  public final ImageView ivgfkf;

  @Bindable
  public DividerItemDecoration decoration;

  @Bindable
  public MessageAdapter adapter;

  @Bindable
  public MessagePageFragment.MessageHeaderActions clickHandler;

  @Bindable
  public MessagePageViewModle viewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; ivgfkf is handed in already
   * found by the subclass.
   */
  public FragmentMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivgfkf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivgfkf = ivgfkf;
  }

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  public abstract void setClickHandler(@Nullable MessagePageFragment.MessageHeaderActions clickHandler);

  public abstract void setViewModel(@Nullable MessagePageViewModle viewModel);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return decoration;
  }

  @Nullable
  public MessageAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public MessagePageFragment.MessageHeaderActions getClickHandler() {
    return clickHandler;
  }

  @Nullable
  public MessagePageViewModle getViewModel() {
    return viewModel;
  }
}
