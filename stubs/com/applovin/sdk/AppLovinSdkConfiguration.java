/*
 * Stand-in for the AppLovin SDK's configuration (ad service, not served here), handed to the
 * initialization listener; the app reads nothing from it.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
