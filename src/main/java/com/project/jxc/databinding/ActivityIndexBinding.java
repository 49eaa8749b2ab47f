/*
 * Declares the binding for the index layout. It holds final references to a status-bar view, the
 * fragment container and four tabs with their icons and labels, plus the IndexModelView variable
 * that a concrete subclass applies to the views. The static inflate and bind methods create an
 * instance from R.layout.activity_index, either by inflating the layout or by wrapping an existing
 * view. The overloads that take no component pass DataBindingUtil's default one.
 */
package com.project.jxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.jxc.R;
import com.project.jxc.app.IndexModelView;

/**
 * getIndexModelView returns whatever a subclass's setIndexModelView last stored in
 * mIndexModelView.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityIndexBinding extends ViewDataBinding {
    @NonNull
    public final View fakeStatusBar;
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final LinearLayout tabHome;
    @NonNull
    public final ImageView tabHomeIv;
    @NonNull
    public final TextView tabHomeTv;
    @NonNull
    public final LinearLayout tabMine;
    @NonNull
    public final ImageView tabMineIv;
    @NonNull
    public final TextView tabMineTv;
    @NonNull
    public final LinearLayout tabStudyFirend;
    @NonNull
    public final TextView tabStudyFirendTv;
    @NonNull
    public final ImageView tabStudyIv;
    @NonNull
    public final LinearLayout tabVip;
    @NonNull
    public final ImageView tabVipIv;
    @NonNull
    public final TextView tabVipTv;
    /**
     * Marked Bindable so changes can be signalled by property id; it is null until a view model is
     * set.
     */
    @Bindable
    protected IndexModelView mIndexModelView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each view argument
     * is stored exactly as the subclass passes it, taken from its slot.
     */
    protected ActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View fakeStatusBar, FrameLayout fragmentContent, LinearLayout tabHome, ImageView tabHomeIv,
        TextView tabHomeTv, LinearLayout tabMine, ImageView tabMineIv, TextView tabMineTv,
        LinearLayout tabStudyFirend, TextView tabStudyFirendTv, ImageView tabStudyIv,
        LinearLayout tabVip, ImageView tabVipIv, TextView tabVipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeStatusBar = fakeStatusBar;
        this.fragmentContent = fragmentContent;
        this.tabHome = tabHome;
        this.tabHomeIv = tabHomeIv;
        this.tabHomeTv = tabHomeTv;
        this.tabMine = tabMine;
        this.tabMineIv = tabMineIv;
        this.tabMineTv = tabMineTv;
        this.tabStudyFirend = tabStudyFirend;
        this.tabStudyFirendTv = tabStudyFirendTv;
        this.tabStudyIv = tabStudyIv;
        this.tabVip = tabVip;
        this.tabVipIv = tabVipIv;
        this.tabVipTv = tabVipTv;
    }

    public abstract void setIndexModelView(@Nullable IndexModelView indexModelView);

    @Nullable
    public IndexModelView getIndexModelView() {
        return mIndexModelView;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit binding component; every inflate overload ends in
     * inflateInternal with the activity_index layout.
     */
    @NonNull
    @Deprecated
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityIndexBinding>inflateInternal(inflater, R.layout.activity_index, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the binding's root view
     * itself.
     */
    @NonNull
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityIndexBinding>inflateInternal(inflater, R.layout.activity_index, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_index instead of inflating a new one.
     */
    @NonNull
    public static ActivityIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIndexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityIndexBinding>bind(bindingComponent, view, R.layout.activity_index);
    }
}
