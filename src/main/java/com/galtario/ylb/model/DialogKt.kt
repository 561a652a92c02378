/*
 * Runs the suspending block only when result is true, then returns the receiver.
 */
package com.galtario.ylb.model

suspend fun ConfirmResult?.applyYes(block: suspend () -> Unit) =
    this.let {
        if (it?.result == true) block.invoke()
        it
    }
