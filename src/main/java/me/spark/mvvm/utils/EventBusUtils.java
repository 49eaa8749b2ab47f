package me.spark.mvvm.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts request results as EventBean on the default EventBus; subscribers switch on the key.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers twice, so this check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void postSuccessEvent(String key, String result, Object bean) {
        postSuccessEvent(key, result, 0, bean);
    }

    public static void postSuccessEvent(String key, String result, int type, Object bean) {
        // The result string travels in the message slot.
        EventBus.getDefault().post(new EventBean(key, true, bean, type, result));
    }

    public static void postErrorEvent(String key, String msg) {
        postErrorEvent(key, msg, 0);
    }

    public static void postErrorEvent(String key, String msg, int type) {
        EventBus.getDefault().post(new EventBean(key, false, null, type, msg));
    }

    /**
     * An error that still carries the parsed answer.
     */
    public static void postErrorEvent(String key, String msg, Object bean) {
        // Type is always 0 in this form.
        EventBus.getDefault().post(new EventBean(key, false, bean, 0, msg));
    }

    /**
     * Tells the screens that the user logged in or out; status is "login" or "logout".
     */
    public static void loginStatusChangeEvent(String key, String status) {
        // The status goes into both object and message.
        EventBus.getDefault().post(new EventBean(key, true, status, 0, status));
    }

    public static void refreshHomeEvent(String key) {
        // This event carries no payload, so subscribers match on the key alone.
        EventBus.getDefault().post(new EventBean(key, true, null, 0, null));
    }
}
