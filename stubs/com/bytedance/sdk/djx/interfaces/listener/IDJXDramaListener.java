// Stand-in for com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener of the short-drama content SDK (an outside content service that no registry serves):
// optional callbacks of the drama page; the stand-in page calls none of them.
package com.bytedance.sdk.djx.interfaces.listener;

public abstract class IDJXDramaListener {
}
