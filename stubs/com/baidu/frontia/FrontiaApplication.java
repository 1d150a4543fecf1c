// Stand-in for Baidu Frontia FrontiaApplication. Not the SDK: nothing to initialise.
package com.baidu.frontia;

import android.content.Context;

public class FrontiaApplication {
    public static void initFrontiaApplication(Context context) {}
}
