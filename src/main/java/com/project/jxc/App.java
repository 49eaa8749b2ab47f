package com.project.jxc;

import android.content.SharedPreferences;

import com.project.jxc.app.ui.toast.Toasty;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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

    /**
     * Set in onCreate and null until then.
     */
    private static App instance;
    /** Kept here: SharedPreferences holds its listeners only weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener tokenListener;

    static {
        // The lists load through SmartRefreshLayout.autoRefresh() and page with load-more, which
        // work only with a header and a footer; the layouts name none, so these are the defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This must run before initHttp, because setBaseUrl reads BaseHost.HOST.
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
        // The listener writes into the same HttpHeaders object that was passed to
        // addCommonHeaders. Only changes to KEY_TOKEN touch it.
        tokenListener = (sp, key) -> {
            if (SPUtils.KEY_TOKEN.equals(key)) {
                headers.put("apiToken", SPUtils.getInstance().getToken());
            }
        };
        // This is registered once per process in onCreate and never unregistered.
        SPUtils.getInstance().getSharedPreferences().registerOnSharedPreferenceChangeListener(tokenListener);
    }

    public boolean isAppLogin() {
        return SPUtils.getInstance().isLogin();
    }

    /**
     * Logs the user out: the stored user is cleared.
     */
    public void deleteCurrentUser() {
        // The token is not cleared here, so the apiToken header keeps its last value after logout.
        SPUtils.getInstance().setIsLogin(false);
        SPUtils.getInstance().setUserId("");
        SPUtils.getInstance().setAppInfo("");
    }

    @Override
    public void onLoginExpired(String errorMsg) {
        // Only the first expiry while logged in clears the user and posts the exit event. The
        // error toast is shown every time.
        if (isAppLogin()) {
            deleteCurrentUser();
            EventBusUtils.loginStatusChangeEvent("loginStatus", "exit");
        }
        Toasty.showError(errorMsg);
    }
}
