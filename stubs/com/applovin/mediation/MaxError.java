/*
 * Stand-in for the AppLovin MAX SDK's error (ad service, not served here). The app's listeners
 * only receive it.
 */
package com.applovin.mediation;

public class MaxError {
}
