package com.calnetor.modulehighpoint.utils;

import com.calnetor.modulehighpoint.common.bean.Platform;
import com.calnetor.modulehighpoint.common.bean.WMS;

import java.util.HashMap;
import java.util.Map;

/**
 * Set up by the host app: the platform the high-point pages ask the server for, and the layout each
 * page route shows.
 */
public final class HighPointManager {
    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    public static final HighPointManager instance = new HighPointManager();

    private final Map<String, Integer> layouts = new HashMap<>();
    /**
     * WMS until initPlatform runs, so getPlatform returns null only if null was passed in.
     */
    private Platform platform = new WMS("WMS");

    private HighPointManager() {}

    public static HighPointManager getInstance() {
        return instance;
    }

    public void initPlatform(Platform platform) {
        this.platform = platform;
    }

    public Platform getPlatform() {
        return platform;
    }

    /** The layout of the page at this route. */
    public synchronized void addLayout(String routeKey, int layoutId) {
        // A second add for the same route replaces the earlier layout.
        layouts.put(routeKey, layoutId);
    }

    /** null when no layout was added for the route. */
    public synchronized Integer getLayoutByKey(String routeKey) {
        return layouts.get(routeKey);
    }
}
