// Stand-in for the AnyThink ad SDK's consent-dialog listener (com.anythink.core.api.ATGDPRConsentDismissListener),
// told when the consent dialog closes.
package com.anythink.core.api;

public interface ATGDPRConsentDismissListener {
    void onDismiss(ConsentDismissInfo info);

    /** What the dialog left: the data level in force after it closed. */
    class ConsentDismissInfo {
        public final int dataLevel;

        public ConsentDismissInfo(int dataLevel) {
            this.dataLevel = dataLevel;
        }
    }
}
