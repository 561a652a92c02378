/*
 * Notice state that carries the notice to show in a dialog.
 */
package app.home.state

import com.galtario.ylb.model.Notice

data class NoticeDialog(val notice: Notice) : NoticeState()
