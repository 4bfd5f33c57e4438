/*
 * An ErrorDialogPresenter whose three prompts return at once: no dialog appears and onCancel,
 * onRetry and onLogin are never called, so the caller gets no user decision. CbvSessionFactory
 * puts one into each ErrorHandler it makes.
 */
package se.evtanor.vcc.environment

import com.galrebex.torravan.inputs.input.doNothing
import com.galrebex.presentation.ErrorDialogPresenter

// Dialogs are deliberately not shown here.
internal class ErrorDialogHandler() : ErrorDialogPresenter {

    override fun showRetryDialog(action: String, message: String?,
                                 onCancel: () -> Unit, onRetry: () -> Unit) {
        doNothing()
    }

    override fun showLoginDialog(action: String, message: String?,
                                 onCancel: () -> Unit, onLogin: () -> Unit) {
        doNothing()
    }

    override fun showRetryPrompt(action: String, message: String?,
                                 onCancel: () -> Unit, onRetry: () -> Unit) {
        doNothing()
    }
}
