// Stand-in for RxEasyHttp's SimpleCallBack: a CallBack that only needs onSuccess/onError.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
