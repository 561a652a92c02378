package com.galtario.ylb.model

/**
 * The day's welfare tasks of quiz_game/v1/user/task_benefit: each task's reward type and whether it is
 * done (status 1), and whether the user signed in today (signIn 1).
 */
data class TaskBenefitResponse(val list: List<TaskBenefit>?, val signIn: Int)

/** One task: type is its RewardType.value. */
data class TaskBenefit(val type: Int, val status: Int)
