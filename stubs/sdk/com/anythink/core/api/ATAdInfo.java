// Stand-in for the AnyThink ad SDK's ad information (com.anythink.core.api.ATAdInfo); the same values as
// the ThinkUp stand-in's TUAdInfo.
package com.anythink.core.api;

import com.thinkup.core.api.TUAdInfo;

public class ATAdInfo extends TUAdInfo {
    public ATAdInfo(String networkPlacementId) {
        super(networkPlacementId);
    }
}
