/*
 * Gives typed access to the fragment_send_message layout. It exposes a RecyclerView, the
 * sendContent EditText, the sendMsg TextView and a ShadowLayout, and holds a SendMessageViewModel.
 * Static factories inflate the layout by id or bind an existing view. Those without a component
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views for the
 * constructor and ties the EditText to fields of the view model.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.enjoytoday.shadow.ShadowLayout;

import com.project.jxc.R;
import com.project.jxc.app.home.live.liveplayer.SendMessageViewModel;

public abstract class FragmentSendMessageBinding extends ViewDataBinding {
  @Bindable
  protected SendMessageViewModel mSendMessageViewModel;

  /**
   * Each of these views is set once in the constructor, from the subclass's bindings array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText sendContent;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Parameter order is recyclerView, sendContent, sendMsg, shadowLayout. The subclass passes
   * bindings slots 2, 1, 4 and 3 to match.
   */
  protected FragmentSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText sendContent, TextView sendMsg, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sendContent = sendContent;
    this.sendMsg = sendMsg;
    this.shadowLayout = shadowLayout;
  }

  public abstract void setSendMessageViewModel(@Nullable SendMessageViewModel sendMessageViewModel);

  @Nullable
  public SendMessageViewModel getSendMessageViewModel() {
    return mSendMessageViewModel;
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent when attachToRoot is true.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, R.layout.fragment_send_message, null, false, component);
  }

  public static FragmentSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_send_message, since bind picks the
    // class by layout id.
    return (FragmentSendMessageBinding)bind(component, view, R.layout.fragment_send_message);
  }
}
