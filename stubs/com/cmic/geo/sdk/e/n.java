// Stand-in for part of China Mobile one-click login (geo SDK, obfuscated build); class and member
// names are exactly those the callers call, nothing decoded. Not the SDK:
// runs a task at once on the calling thread.
package com.cmic.geo.sdk.e;

import android.content.Context;

public final class n {
    private n() {}

    public static void a(a task) {
        task.a();
    }

    public abstract static class a {
        protected a(Context context, com.cmic.geo.sdk.a request) {}

        protected abstract void a();
    }
}
