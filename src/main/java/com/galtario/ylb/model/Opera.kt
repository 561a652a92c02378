package com.galtario.ylb.model

/**
 * A welfare task; type is sent as TaskRequest.type.
 */
class Opera(val type: Int)
