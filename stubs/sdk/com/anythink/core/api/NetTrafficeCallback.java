// Stand-in for the AnyThink ad SDK's EU-traffic answer (com.anythink.core.api.NetTrafficeCallback),
// given to ATSDK.checkIsEuTraffic.
package com.anythink.core.api;

public interface NetTrafficeCallback {
    void onResultCallback(boolean isEU);

    void onErrorCallback(String errorMsg);
}
