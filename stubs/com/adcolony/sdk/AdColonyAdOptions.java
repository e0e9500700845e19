// Stand-in for the AdColony ad SDK (not served): options of an ad request.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
