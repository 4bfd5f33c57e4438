package com.galrebex.presentation

import app.ui.common.CallbackHolder
import utils.conversion.getUnitLambda

/**
 * Both callbacks start as getUnitLambda() and can be reassigned after the dialog is shown.
 */
class AlertDialogActions : CallbackHolder() {

    /**
     * Callback on cancel click.
     */
    var cancelCallback: () -> Unit = getUnitLambda()

    /**
     * Callback on confirm click.
     */
    var confirmCallback: () -> Unit = getUnitLambda()

    /**
     * Cancel click.
     */
    fun cancel() = cancelCallback()

    /**
     * Confirm click.
     */
    fun confirm() = confirmCallback()
}
