package com.galtario.ylb.model

/**
 * The daily task list of quiz_game/v1/user/task_benefit; nothing in the app reads its fields yet.
 */
class TaskBenefitResponse
