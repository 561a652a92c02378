package homestate

/**
 * 首页其他分类页的 UI 状态
 */
interface HomeOthersState

object HomeOthersInitial : HomeOthersState
