// Stand-in for GrowingIO 2.x Configuration. Not the SDK: there is no collector to configure,
// so each setting is accepted and the builder chain goes on.
package com.growingio.android.sdk.collection;

public class Configuration {
    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        return this;
    }

    public Configuration enablePushTrack() {
        return this;
    }

    public Configuration setRequireAppProcessesEnabled(boolean enabled) {
        return this;
    }

    public Configuration setReadClipBoardEnable(boolean enabled) {
        return this;
    }

    public Configuration setOAIDEnable(boolean enabled) {
        return this;
    }

    public Configuration disableDataCollect() {
        return this;
    }
}
