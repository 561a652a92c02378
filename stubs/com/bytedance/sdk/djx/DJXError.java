// Stand-in for com.bytedance.sdk.djx.DJXError of the short-drama content SDK (an outside content service
// that no registry serves): the failure of a request.
package com.bytedance.sdk.djx;

public class DJXError {
    public int code;
    public String msg;
}
