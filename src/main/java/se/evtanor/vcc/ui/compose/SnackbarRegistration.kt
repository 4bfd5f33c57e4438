/*
 * Holds a fixed list of snackbar content providers and hands them all to RegisterSnackbars in one
 * call. It is a suspend function, so the caller needs a coroutine.
 */
package se.evtanor.vcc.ui.compose

import app.snackbar.ui.FlowContentProvider
import app.snackbar.domain.RegisterSnackbars
import vehicle.command.DelayedResult

/**
 * Holds list of snackbar identifiers that will be registered.
 */
class SnackbarRegistration(
    private val registerSnackbar: RegisterSnackbars,
    private val snackbarIdentifiers: List<FlowContentProvider<DelayedResult>>
) {
    suspend fun registerSnackbars() {
        // The spread turns the list into vararg arguments; an empty list results in a call with no
        // arguments.
        registerSnackbar.register(*snackbarIdentifiers.toTypedArray())
    }
}
