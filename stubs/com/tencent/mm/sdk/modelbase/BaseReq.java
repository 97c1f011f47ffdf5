/* Stand-in for the old WeChat SDK's BaseReq (not served; only the newer opensdk is). */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
