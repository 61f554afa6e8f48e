/*
 * Stand-in for the AppLovin MAX SDK's loaded-ad handle (ad service, not served here). The app's
 * listeners only receive it; an ad here has no content to describe.
 */
package com.applovin.mediation;

public class MaxAd {
}
