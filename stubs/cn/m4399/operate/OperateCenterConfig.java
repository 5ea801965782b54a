package cn.m4399.operate;

import android.content.Context;

/**
 * Stand-in for the 4399 operate SDK's configuration, which no registry serves, built by Builder.
 * It keeps only the game name, the one value the stand-in operate center reads.
 */
public class OperateCenterConfig {
    String gameName;

    public static class Builder {
        private final OperateCenterConfig config = new OperateCenterConfig();

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean enabled) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setSupportExcess(boolean support) {
            return this;
        }

        public Builder setGameKey(String key) {
            return this;
        }

        public Builder setGameName(String name) {
            config.gameName = name;
            return this;
        }

        public OperateCenterConfig build() {
            return config;
        }
    }
}
