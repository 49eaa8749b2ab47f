// Stand-in for Agora RTM's ResultCallback: outcome of an RTM call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T t);

    void onFailure(ErrorInfo errorInfo);
}
