/*
 * Holds static settings (context, debug flag, tag and level) and one shared client, which
 * getConfigClient builds on first use and returns on later calls.
 */
package config;

import android.content.Context;

import com.bytedance.sdk.component.MY.IlO.EV;

import java.util.concurrent.TimeUnit;

/**
 * 网络请求配置
 */
public abstract class NetworkConfig {
    public static Context context;
    public static boolean debug;
    public static String tag;

    public static int level = 1;

    public static EV client;

    /**
     * 统一配置的client，首次调用时创建
     *
     * @return client实例
     */
    public static EV getConfigClient() {
        if (client == null) {
            // The three chained builder calls each take 10000 milliseconds, which is 10 seconds.
            client = new EV.IlO("v_config")
                    .IlO(10000L, TimeUnit.MILLISECONDS)
                    .MY(10000L, TimeUnit.MILLISECONDS)
                    .EO(10000L, TimeUnit.MILLISECONDS)
                    .IlO();
        }

        return client;
    }
}
