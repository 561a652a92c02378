/*
 * Field-less WechatResult subtype reached through one shared instance.
 */
package app.login2;

public final class IdleWechatResult extends WechatResult {
    public static final IdleWechatResult INSTANCE = new IdleWechatResult();
}
