/* Stand-in for the old WeChat SDK's BaseResp (not served; only the newer opensdk is). */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
}
