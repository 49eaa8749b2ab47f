/*
 * Shows the order-payment screen and starts a payment. It can be launched in two ways: with a
 * "from" extra, where the price is fetched from system config, or with a serialized AppPayBean,
 * where the price comes from the bean. The submit button sends the matching order request through
 * PayViewModel. When the view model publishes an Alipay order string on uc.aliStr, the observer
 * runs PayTask.payV2 on a new thread. It then posts the result map to mHandler as a message with
 * what = 1.
 */
package com.project.jxc.app.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alipay.sdk.app.PayTask;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityPayBinding;

import java.util.Map;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.StringUtils;

public class PayActivity extends BaseActivity<ActivityPayBinding, PayViewModel> {

    //跳转传值
    public static void getInstance(Context context, String from) {
        // The key "from" is what initView and the click handler test with hasExtra, so its
        // presence alone selects the system-config price path.
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    //跳转传值
    public static void getInstance(Context context, AppPayBean bean) {
        // The bean travels serialized under the key "AppPayBean", and initView reads it back with
        // getSerializableExtra using that same key.
        Intent intent = new Intent(context, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AppPayBean", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    public int initVariableId() {
        return BR.payViewModel;
    }

    /**
     * Set only on the AppPayBean launch path; otherwise it stays null, and the click handler reads
     * it only on that same path.
     */
    private AppPayBean mBean;

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.payTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.order_payment));
        binding.payTitle.setTitleBean(titleBean);
        setTitleListener(binding.payTitle.titleRootLeft);
        // The "from" path fills viewModel.price later, through the systemConfig event. The bean
        // path fills it at once: for example, an actualAmt of 99.0 becomes "99.0".
        if (getIntent().hasExtra("from")) {
            viewModel.systemConfigUrlRequest();
        } else if (getIntent().hasExtra("AppPayBean")) {
            mBean = (AppPayBean) getIntent().getSerializableExtra("AppPayBean");
            viewModel.price.set("" + mBean.getActualAmt());
        }
        binding.submitOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getIntent().hasExtra("from")) {
                    // Only the value "PrimCourseActivity" places an order, and only once the price
                    // is non-empty, that is, after the systemConfig response has set it; any other
                    // "from" value does nothing.
                    if (getIntent().getStringExtra("from").equals("PrimCourseActivity")) {
                        if (StringUtils.isNotEmpty(viewModel.price.get())) {
                            viewModel.getUnifiedOrderRequest("测试订单", "201811101147452433111", viewModel.price.get());
                        }
                    }
                } else if (getIntent().hasExtra("AppPayBean")) {
                    viewModel.unifiedOrderRequest(mBean);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // PayViewModel sets aliStr only after a successful Alipay order response, and each value
        // set here starts one payment flow.
        viewModel.uc.aliStr.observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String payInfo) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // payV2 blocks until the Alipay flow returns, which is why it runs on the
                        // separate thread started below.
                        PayTask alipay = new PayTask(PayActivity.this);
                        Map<String, String> result = alipay.payV2(payInfo, true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        // The result is sent through mHandler so that it is handled on that
                        // Handler's thread instead of the payment thread.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity.
     * Messages with what 1 carry the Map returned by payV2.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {}
            }
        }
    };

}
