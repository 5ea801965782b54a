package cn.m4399.operate;

import android.content.Context;

/**
 * Stand-in for the 4399 operate SDK's configuration, which no registry serves: the values the game
 * sets, built by Builder.
 */
public class OperateCenterConfig {
    boolean debugEnabled;
    int orientation;
    boolean supportExcess;
    String gameKey;
    String gameName;

    public static class Builder {
        private final OperateCenterConfig config = new OperateCenterConfig();

        public Builder(Context context) {
        }

        public Builder setDebugEnabled(boolean enabled) {
            config.debugEnabled = enabled;
            return this;
        }

        public Builder setOrientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public Builder setSupportExcess(boolean support) {
            config.supportExcess = support;
            return this;
        }

        public Builder setGameKey(String key) {
            config.gameKey = key;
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
