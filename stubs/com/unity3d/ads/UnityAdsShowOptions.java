// Stand-in for Unity Ads (not served here).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
