package com.calnetor.iia.module_common.base.x5webview.base;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;

/**
 * X5 chrome-client extension of the pages; keeps the SDK's default handling.
 */
public class BaseX5WebChromeClientExtension extends ProxyWebChromeClientExtension {
}
