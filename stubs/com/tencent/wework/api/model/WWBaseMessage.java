// Stand-in for the WeCom (WeWork) SDK WWBaseMessage. Not the SDK: the fields the code sets.
package com.tencent.wework.api.model;

public class WWBaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
