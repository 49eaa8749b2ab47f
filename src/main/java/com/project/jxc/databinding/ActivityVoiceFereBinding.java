/*
 * Declares the views and view model slot that the voice fere layout exposes, plus factories that
 * inflate activity_voice_fere or bind an existing view tree to get a binding of this type.
 * ActivityVoiceFereBindingImpl supplies the view lookup and the view model setter.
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

import com.project.jxc.R;
import com.project.jxc.app.fere.VoiceFereViewModel;

public abstract class ActivityVoiceFereBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendAudio;

  @NonNull
  public final EditText sendContent;

  @NonNull
  public final TextView sendMsg;

  /**
   * Holds the last model given to the setter, is read back by getVoiceFereViewModel, and may be
   * null.
   */
  @Bindable
  protected VoiceFereViewModel mVoiceFereViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount sizes the base class's
   * observable slots.
   */
  protected ActivityVoiceFereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendAudio, EditText sendContent, TextView sendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendAudio = sendAudio;
    this.sendContent = sendContent;
    this.sendMsg = sendMsg;
  }

  public abstract void setVoiceFereViewModel(@Nullable VoiceFereViewModel voiceFereViewModel);

  @Nullable
  public VoiceFereViewModel getVoiceFereViewModel() {
    return mVoiceFereViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has the usual LayoutInflater meaning of
   * adding the inflated tree to root.
   */
  @NonNull
  public static ActivityVoiceFereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceFereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceFereBinding>inflateInternal(inflater, R.layout.activity_voice_fere, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is attached nowhere.
   */
  @NonNull
  public static ActivityVoiceFereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceFereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceFereBinding>inflateInternal(inflater, R.layout.activity_voice_fere, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_voice_fere, using the default component.
   */
  public static ActivityVoiceFereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceFereBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceFereBinding)bind(component, view, R.layout.activity_voice_fere);
  }
}
