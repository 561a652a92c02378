/*
 * With IDLE as its only value, this status holds no other state.
 */
package alibabaui

/**
 * 助力记录页面的活动查询状态
 */
enum class AssistRecordStatus {
    IDLE
}
