package state

import com.galtario.ylb.model.GoldBeanUser
import gamestate.ServiceHolderImpl

/**
 * The user gold beans are transferred to is known.
 */
data class GoldBeanState(val user: GoldBeanUser) : ServiceHolderImpl()
