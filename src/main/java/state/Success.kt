package state

import com.galtario.ylb.model.AlibabaOrderTab

/**
 * The order tabs are loaded.
 */
data class Success(val items: List<AlibabaOrderTab>)
