/*
 * Exposes the welfare task API as two Result-returning calls: one loads the benefit data, and one
 * submits a task request and returns the server's message.
 */
package app.repository

import api.QuizGameApi2
import com.galtario.ylb.model.TaskBenefitResponse
import com.galtario.ylb.model.TaskRequest

class WelfareRepository(private val welfareService: QuizGameApi2) {
    /**
     * 拉取福利信息（对应后端返回的 TaskBenefitResponse）。
     *
     * @return Result 包装的福利信息
     */
    suspend fun fetchBenefit(): Result<TaskBenefitResponse> {
        return runCatching {
            // A response without data becomes a failed Result, not a null value.
            welfareService.taskBenefit().data!!
        }
    }

    /**
     * 提交任务请求，成功时返回后端消息内容。
     *
     * @param request 任务请求体
     * @return Result 包装的提示消息字符串
     */
    suspend fun submitTask(request: TaskRequest): Result<String> {
        return runCatching {
            welfareService.signIn(request).msg
        }
    }

}
