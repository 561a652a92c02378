package app.drama

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

/**
 * 短剧详情页的播放事件监听；不处理任何事件。
 */
class ActivityModule : IDJXDramaListener()
