// Stand-in for the herewhite SDK's Promise: the result of an asynchronous call.
package com.herewhite.sdk.domain;

public interface Promise<T> {
    void then(T t);

    void catchEx(SDKError t);
}
