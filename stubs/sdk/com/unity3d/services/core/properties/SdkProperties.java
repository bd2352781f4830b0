// Stand-in for part of the Unity ad SDK (com.unity3d, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class SdkProperties {
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error,
            String message) {
    }
}
