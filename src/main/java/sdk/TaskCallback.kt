package sdk

/**
 * 等待内容 SDK 启动的回调，参数为是否启动成功。
 * 按 [listener] 判等，所以同一个 listener 再包一层也能在 [DpSdkHolder.callbacks] 中找到并移除。
 */
data class TaskCallback(val listener: (Boolean) -> Unit)
