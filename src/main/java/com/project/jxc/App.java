package com.project.jxc;

import android.content.Context;

import com.project.jxc.app.ui.toast.Toasty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.youdao.sdk.app.YouDaoApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.EventBusUtils;
import me.spark.mvvm.utils.SPUtils;

/**
 * The application: picks the server (BaseHost), sets up the HTTP layer, and keeps the login state.
 */
public class App extends BaseApplication {

    private static App instance;

    static {
        // The lists load through SmartRefreshLayout.autoRefresh(), which refreshes only when the
        // layout has a header; the app names no header style, so a plain one serves.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderView(context));
    }

    /** A plain pull-to-refresh header. */
    static class RefreshHeaderView extends SimpleComponent implements RefreshHeader {
        RefreshHeaderView(Context context) {
            super(context, null, 0);
        }
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseHost.switchNetwork();
        YouDaoApplication.init(this);
        initHttp();
    }

    /**
     * Every request goes to BaseHost.HOST and carries the api token the app fetched
     * (HomeViewModel stores it with SPUtils.setToken).
     */
    private void initHttp() {
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(BaseHost.HOST);
        final HttpHeaders headers = new HttpHeaders();
        headers.put("apiToken", SPUtils.getInstance().getToken());
        EasyHttp.getInstance().addCommonHeaders(headers);
        SPUtils.getInstance().getSharedPreferences().registerOnSharedPreferenceChangeListener(
                (sp, key) -> {
                    if (SPUtils.KEY_TOKEN.equals(key)) {
                        headers.put("apiToken", SPUtils.getInstance().getToken());
                    }
                });
    }

    public boolean isAppLogin() {
        return SPUtils.getInstance().isLogin();
    }

    /**
     * Logs the user out: the stored user is cleared.
     */
    public void deleteCurrentUser() {
        SPUtils.getInstance().setIsLogin(false);
        SPUtils.getInstance().setUserId("");
        SPUtils.getInstance().setAppInfo("");
    }

    @Override
    public void onLoginExpired(String errorMsg) {
        if (isAppLogin()) {
            deleteCurrentUser();
            EventBusUtils.loginStatusChangeEvent("loginStatus", "exit");
        }
        Toasty.showError(errorMsg);
    }
}
