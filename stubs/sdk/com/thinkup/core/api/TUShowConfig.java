// Stand-in for the ThinkUp ad SDK's show settings (com.thinkup.core.api.TUShowConfig): the scenario an
// ad is shown in.
package com.thinkup.core.api;

public class TUShowConfig {
    public final String scenarioId;

    private TUShowConfig(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public static class Builder {
        private String scenarioId;

        public Builder scenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public TUShowConfig build() {
            return new TUShowConfig(scenarioId);
        }
    }
}
