package app.drama

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

/**
 * 短剧详情页的广告事件监听；不处理任何事件。
 */
class DramaAdListener : IDJXAdListener()
