// Stand-in for the herewhite SDK's WhiteSdkConfiguration: the app identifier the SDK is started with.
package com.herewhite.sdk;

public class WhiteSdkConfiguration {
    final String appIdentifier;

    public WhiteSdkConfiguration(String appIdentifier) { this.appIdentifier = appIdentifier; }
}
