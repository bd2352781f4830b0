// Stand-in for part of the Vungle ad SDK (com.vungle, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.vungle.ads.internal.model;

public class Placement {
}
