/*
 * Gives typed access to the views of the fragment_new_word_detail layout and holds a slot for a
 * NewWordDetailViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the library returns the
 * concrete subclass that fills the final fields through the constructor. That subclass also
 * implements the abstract view model setter. The included title layout is held as its own nested
 * binding rather than as a plain view.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.mine.newword.detail.NewWordDetailViewModel;

public abstract class FragmentNewWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView explainsTv;

  @NonNull
  public final LayoutTitleBinding interpretationTitle;

  @NonNull
  public final LinearLayout lookAllLinear;

  @NonNull
  public final TextView phoneticTv;

  @NonNull
  public final ImageView playerAudio;

  @NonNull
  public final LinearLayout queryLinear;

  @NonNull
  public final TextView queryTv;

  @NonNull
  public final TextView webTv;

  @NonNull
  public final ImageView wordStateIv;

  @NonNull
  public final LinearLayout wordStateLinear;

  @NonNull
  public final TextView wordStateTv;

  @Bindable
  protected NewWordDetailViewModel mNewWordDetailViewModel;

  protected FragmentNewWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explainsTv, LayoutTitleBinding interpretationTitle, LinearLayout lookAllLinear,
      TextView phoneticTv, ImageView playerAudio, LinearLayout queryLinear, TextView queryTv,
      TextView webTv, ImageView wordStateIv, LinearLayout wordStateLinear, TextView wordStateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainsTv = explainsTv;
    this.interpretationTitle = interpretationTitle;
    // Links the title binding to this one as its container, so rebind requests from the title go
    // through this parent binding.
    setContainedBinding(this.interpretationTitle);
    this.lookAllLinear = lookAllLinear;
    this.phoneticTv = phoneticTv;
    this.playerAudio = playerAudio;
    this.queryLinear = queryLinear;
    this.queryTv = queryTv;
    this.webTv = webTv;
    this.wordStateIv = wordStateIv;
    this.wordStateLinear = wordStateLinear;
    this.wordStateTv = wordStateTv;
  }

  /**
   * The concrete subclass in FragmentNewWordDetailBindingImpl only stores the reference and
   * requests no rebind.
   */
  public abstract void setNewWordDetailViewModel(@Nullable NewWordDetailViewModel newWordDetailViewModel);

  @Nullable
  public NewWordDetailViewModel getNewWordDetailViewModel() {
    return mNewWordDetailViewModel;
  }

  @NonNull
  public static FragmentNewWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewWordDetailBinding>inflateInternal(inflater, R.layout.fragment_new_word_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewWordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewWordDetailBinding>inflateInternal(inflater, R.layout.fragment_new_word_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_word_detail instead of inflating a new one.
   */
  public static FragmentNewWordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base ViewDataBinding result to this layout's type.
    return (FragmentNewWordDetailBinding)bind(component, view, R.layout.fragment_new_word_detail);
  }
}
