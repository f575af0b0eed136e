// Stand-in for the AppLovin MAX ads SDK (not served by any registry here): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}
