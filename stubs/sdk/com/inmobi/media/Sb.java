// Stand-in for an internal of the InMobi ad SDK (com.inmobi, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.inmobi.media;

public class Sb {
}
