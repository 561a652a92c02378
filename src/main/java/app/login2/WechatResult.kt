package app.login2

/**
 * A step of the WeChat login or bind, emitted by WechatViewModel.
 */
abstract class WechatResult
