// Stand-in for part of the Unity ad SDK (com.unity3d, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
