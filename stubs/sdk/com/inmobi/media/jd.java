// Stand-in for an internal of the InMobi ad SDK (com.inmobi, not served), called only from app.imageload.DispatchRunnable;
// ad services are not rebuilt, so it does nothing.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;

public class jd {
    public static void a(AdConfig.WebAssetCacheConfig config, jd owner, Context context) {
    }
}
