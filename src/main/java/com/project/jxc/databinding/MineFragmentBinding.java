/*
 * Exposes the views of the mine_fragment layout as sixteen public final fields plus a bindable
 * MineViewModel. The static inflate and bind methods ask the data binding library to build the
 * concrete binding for R.layout.mine_fragment; the library supplies the views to the constructor,
 * which stores each one once. A subclass implements setMineViewModel and writes mMineViewModel,
 * which getMineViewModel returns, so callers set the view model after inflating.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.project.jxc.R;
import com.project.jxc.app.mine.MineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final LinearLayout accountManagerLl;

  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final LinearLayout contractLl;

  @NonNull
  public final TextView expirationTime;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final RelativeLayout headerLl;

  /**
   * ShadowLayout comes from the cn.enjoytoday.shadow library rather than the platform, so this
   * binding depends on that library being present.
   */
  @NonNull
  public final ShadowLayout headerShadow;

  @NonNull
  public final ImageView iconLeveIv;

  @NonNull
  public final TextView jxcTime;

  @NonNull
  public final LinearLayout myExercise;

  @NonNull
  public final LinearLayout newWordLl;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout orderLl;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh library, so the layout and this
   * field require that dependency.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setMineViewModel is called; getMineViewModel returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected MineViewModel mMineViewModel;

  /**
   * The sixteen views arrive in the same alphabetical order as the fields; the subclass passes
   * them positionally, so adding a view means inserting it at its sorted place in both.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLl, LinearLayout accountManagerLl, LinearLayout bottomInfo,
      LinearLayout commentLl, LinearLayout contractLl, TextView expirationTime, ImageView headerIv,
      RelativeLayout headerLl, ShadowLayout headerShadow, ImageView iconLeveIv, TextView jxcTime,
      LinearLayout myExercise, LinearLayout newWordLl, TextView nickName, LinearLayout orderLl,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLl = aboutLl;
    this.accountManagerLl = accountManagerLl;
    this.bottomInfo = bottomInfo;
    this.commentLl = commentLl;
    this.contractLl = contractLl;
    this.expirationTime = expirationTime;
    this.headerIv = headerIv;
    this.headerLl = headerLl;
    this.headerShadow = headerShadow;
    this.iconLeveIv = iconLeveIv;
    this.jxcTime = jxcTime;
    this.myExercise = myExercise;
    this.newWordLl = newWordLl;
    this.nickName = nickName;
    this.orderLl = orderLl;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the model schedules view
   * updates.
   */
  public abstract void setMineViewModel(@Nullable MineViewModel mineViewModel);

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_fragment under root, attaching only when attachToRoot
    // is true, and returns the binding for the new tree.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a parentless tree, so the layout's root layout params are
    // not resolved against any container.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  public static MineFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a mine_fragment inflation; the result is cast to this type.
    return (MineFragmentBinding)bind(component, view, R.layout.mine_fragment);
  }
}
