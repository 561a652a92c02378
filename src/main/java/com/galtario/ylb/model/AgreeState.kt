package com.galtario.ylb.model

/**
 * A yes/no answer to a dialog that asks for agreement.
 */
data class AgreeState(val isAgree: Boolean)
