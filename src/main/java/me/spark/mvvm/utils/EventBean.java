package me.spark.mvvm.utils;

/**
 * What EventBusUtils posts: origin is the request's key, statue whether it succeeded, object the
 * parsed answer, type the caller's request code, message the error text.
 */
public class EventBean {
    /**
     * There are no setters, so an event is fixed once built. On success, message holds the result
     * text; on a plain error, object is null.
     */
    private String origin;
    private boolean statue;
    private Object object;
    private int type;
    private String message;

    public EventBean(String origin, boolean statue, Object object, int type, String message) {
        this.origin = origin;
        this.statue = statue;
        this.object = object;
        this.type = type;
        this.message = message;
    }

    public String getOrigin() {
        return origin;
    }

    public boolean isStatue() {
        return statue;
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
