/*
 * Declares the binding type for the chat-info layout, which exposes no view references and carries
 * only the chat-info view model. The inflate overloads end in inflateInternal with
 * R.layout.activity_chat_info, and the bind overloads wrap a view that is already inflated. Forms
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

import com.project.jxc.R;
import com.project.jxc.app.fere.ChatInfoViewModel;

public abstract class ActivityChatInfoBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by getChatInfoViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ChatInfoViewModel mChatInfoViewModel;

  protected ActivityChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChatInfoViewModel(@Nullable ChatInfoViewModel chatInfoViewModel);

  @Nullable
  public ChatInfoViewModel getChatInfoViewModel() {
    return mChatInfoViewModel;
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, which the caller must place
    // in a hierarchy.
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, null, false, component);
  }

  public static ActivityChatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat_info.
    return (ActivityChatInfoBinding)bind(component, view, R.layout.activity_chat_info);
  }
}
