package com.project.jxc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.project.jxc.app.mine.order.MyOrderActivity;
import com.project.jxc.app.pay.PayActivity;
import com.project.jxc.app.pay.bean.AppPayBean;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Paying: the order is made on the server, unpaid, and handed to the pay SDK.
 */
public class PayTest extends AppTest {

    private static List<JsonObject> orders(String userId, String field, String value) {
        List<JsonObject> out = MineTest.stored("orders", "userId", userId);
        // Keeps only the orders whose field equals the value. Every stored order of user 1003 must
        // carry the field, because one without it throws here.
        out.removeIf(o -> !o.get(field).getAsString().equals(value));
        return out;
    }

    /** Lily's order after her first `before` ones, once the server has stored its pay mode too (it is added first). */
    private static JsonObject newOrder(String field, String value, int before) {
        // Both conditions are needed because the server adds the order first and its pay mode
        // afterwards. With before = 2, this waits for a third matching order that has payMode,
        // then reads index 2.
        waitFor("the order", () -> orders("1003", field, value).size() == before + 1 && orders("1003", field, value).get(before).has("payMode"));
        return orders("1003", field, value).get(before);
    }

    /** PayActivity for the bean, as course detail, a product page or My orders starts it. */
    private static Activity pay(AppPayBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("AppPayBean", bean);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void buyingACourseWithAlipayMakesAnOrderThatStaysUnpaid() throws Exception {
        logIn("13800000003", "student123");
        AppPayBean bean = new AppPayBean(); // as the home page fills it for a special course
        bean.setUserId("1003");
        bean.setOrderType("0");
        bean.setCourseCategoryId("103");
        bean.setActualAmt(399.0);
        bean.setTotalAmt(699.0);
        Activity pay = pay(bean);
        // Counted before submitting, so newOrder picks out this test's order and ignores the ones
        // earlier tests left in the store.
        int before = orders("1003", "courseCategoryId", "103").size();
        // WeChat is chosen first and then Alipay, so the last choice must win: payMode 2, not 1.
        click(pay, R.id.wechat_pay_ll);
        click(pay, R.id.ali_pay_ll);
        click(pay, R.id.submit_order_btn);
        JsonObject order = newOrder("courseCategoryId", "103", before);
        assertEquals(2, order.get("payMode").getAsInt());
        // the order's pay string goes to the Alipay SDK, which has no Alipay app or server to pay with here
        Activity myOrders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertEquals("未支付", MineTest.text(MineTest.orderRow(myOrders, order.get("orderNo").getAsString()), R.id.product_status));
        assertEquals("unpaid", "1", order.get("orderStatus").getAsString());
    }

    @Test
    public void buyingAProductWithWechatPayHandsThePayRequestToTheSdkAndOnlyTheServerMarksItPaid() throws Exception {
        logIn("13800000003", "student123");
        AppPayBean bean = new AppPayBean(); // as the product page fills it
        bean.setUserId("1003");
        bean.setOrderType("1");
        bean.setProductId("p3");
        bean.setActualAmt(49.0);
        bean.setTotalAmt(49.0);
        Activity pay = pay(bean);
        assertEquals("49.0", MineTest.shown(pay, "49"));
        int before = orders("1003", "productId", "p3").size();
        click(pay, R.id.wechat_pay_ll);
        click(pay, R.id.submit_order_btn);
        JsonObject order = newOrder("productId", "p3", before);
        assertEquals(1, order.get("payMode").getAsInt());
        // With no WeChat app installed, the SDK logs "sendReq failed". That log line is the sign
        // the pay request reached the SDK.
        waitFor("the PayReq handed to the WeChat SDK, which has no WeChat app here to pay with", () -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")
                .stream().anyMatch(item -> item.msg.startsWith("sendReq failed")));

        String orderNo = order.get("orderNo").getAsString();
        ActivityController<MyOrderActivity> myOrders = Robolectric.buildActivity(MyOrderActivity.class).setup();
        assertEquals("未支付", MineTest.text(MineTest.orderRow(myOrders.get(), orderNo), R.id.product_status));
        // Only this call marks the order paid. It returns true when the server found the order
        // number.
        assertTrue(server.markPaid(orderNo));
        // My orders reloads its list on resume. Without the pause and resume, the row keeps its
        // unpaid status.
        myOrders.pause().resume();
        waitFor("the order shown paid", () -> "支付成功".equals(MineTest.text(MineTest.orderRow(myOrders.get(), orderNo), R.id.product_status)));
        // A paid row hides its pay button.
        assertEquals(View.GONE, MineTest.orderRow(myOrders.get(), orderNo).findViewById(R.id.pay_btn).getVisibility());
    }
}
