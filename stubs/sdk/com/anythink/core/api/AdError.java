// Stand-in for the AnyThink ad SDK's ad error (com.anythink.core.api.AdError); the same as the ThinkUp
// stand-in's AdError.
package com.anythink.core.api;

public class AdError extends com.thinkup.core.api.AdError {
    public AdError(String code, String desc) {
        super(code, desc);
    }
}
