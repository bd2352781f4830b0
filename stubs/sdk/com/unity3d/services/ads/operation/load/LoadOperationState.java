// Stand-in for part of the Unity ad SDK (com.unity3d, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
