/*
 * Declares the view handles and view-model slot for the fragment_message layout, plus the factory
 * methods that create them. Every static inflate and bind call ends in ViewDataBinding with
 * R.layout.fragment_message. ViewDataBinding builds the concrete subclass, which passes the found
 * RecyclerView to the protected constructor. Callers then supply the MessageViewModel through the
 * abstract setter.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.project.jxc.app.home.message.MessageViewModel;

/**
 * Binding for fragment_message: the system message list.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgRecycler;

  /**
   * Held here so getMessageViewModel can return it; only the subclass setter writes it, and it
   * stays null until a model is set.
   */
  @Bindable
  protected MessageViewModel mMessageViewModel;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRecycler = msgRecycler;
  }

  public abstract void setMessageViewModel(@Nullable MessageViewModel messageViewModel);

  @Nullable
  public MessageViewModel getMessageViewModel() {
    return mMessageViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root only lends layout parameters unless
    // attachToRoot is true, in which case the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root gets no layout parameters from
    // a container until it is added somewhere.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_message instead of inflating a new one; the cast
    // holds because the layout id selects this binding type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
