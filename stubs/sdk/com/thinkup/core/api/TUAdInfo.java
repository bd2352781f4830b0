// Stand-in for the ThinkUp ad SDK's ad information (com.thinkup.core.api.TUAdInfo): the network that
// served the ad, its placement there and its price. Stand-in ads come from no network and earn nothing.
package com.thinkup.core.api;

public class TUAdInfo {
    private final String networkPlacementId;

    public TUAdInfo(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public String getNetworkName() {
        return "stand-in";
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return 0.0;
    }
}
