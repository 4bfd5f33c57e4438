package com.galrebex.presentation

import app.ui.common.CallbackHolder
import utils.conversion.noOpAction

/**
 * Both callbacks start as noOpAction and can be reassigned after the dialog is shown.
 */
class AlertDialogActions : CallbackHolder() {

    /**
     * Callback on cancel click.
     */
    var cancelCallback: () -> Unit = noOpAction

    /**
     * Callback on confirm click.
     */
    var confirmCallback: () -> Unit = noOpAction

    /**
     * Cancel click.
     */
    fun cancel() = cancelCallback()

    /**
     * Confirm click.
     */
    fun confirm() = confirmCallback()
}
