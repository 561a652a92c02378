/*
 * Field-less WechatResult subtype exposed through two separate shared instances.
 */
package app.login2;

public final class EmptyWechatResult extends WechatResult {
    public static final EmptyWechatResult INSTANCE = new EmptyWechatResult();
    public static final EmptyWechatResult INSTANCE2 = new EmptyWechatResult();
}
