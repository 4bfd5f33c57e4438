/*
 * Holds a replaceable callback, defaulting to noOpAction, that runCallback invokes.
 */
package app.ui.common

import utils.conversion.noOpAction

open class CallbackHolder {
    var callback: () -> Unit = noOpAction

    fun runCallback() {
        callback()
    }
}
