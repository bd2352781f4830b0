// Stand-in for the ThinkUp ad SDK's EU-traffic answer (com.thinkup.core.api.NetTrafficeCallback),
// given to TUSDK.checkIsEuTraffic.
package com.thinkup.core.api;

public interface NetTrafficeCallback {
    void onResultCallback(boolean isEU);

    void onErrorCallback(String errorMsg);
}
