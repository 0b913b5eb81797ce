/*
 * Declares the typed binding for item_select_skill_tags, carrying a ColorTab in mItem. The
 * subclass supplies setItem, which has to store the tab and schedule the rebind, and getItem reads
 * the field back. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.item_select_skill_tags. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtaro.jiws.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtaro.jiws.R;
import app.model2.ColorTab;

public abstract class ItemSelectSkillTagsBinding extends ViewDataBinding {
  @Bindable
  public ColorTab mItem;

  /**
   * There are no view fields to fill, so the constructor only forwards to ViewDataBinding.
   */
  public ItemSelectSkillTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ColorTab item);

  @Nullable
  public ColorTab getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectSkillTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectSkillTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemSelectSkillTagsBinding>inflateInternal(inflater, R.layout.item_select_skill_tags, null, false, component);
  }

  @NonNull
  public static ItemSelectSkillTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectSkillTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal along with the layout id.
    return ViewDataBinding.<ItemSelectSkillTagsBinding>inflateInternal(inflater, R.layout.item_select_skill_tags, root, attachToRoot, component);
  }

  public static ItemSelectSkillTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSkillTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding tied to an item_select_skill_tags view and casts it to this type.
    return (ItemSelectSkillTagsBinding)bind(component, view, R.layout.item_select_skill_tags);
  }
}
