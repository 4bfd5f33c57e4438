package app.ui.common

import utils.conversion.getUnitLambda

class CallbackHolder {
    /**
     * Non-null default lets runCallback run before anything is assigned.
     */
    var callback: () -> Unit = getUnitLambda()

    fun runCallback() {
        callback()
    }
}
