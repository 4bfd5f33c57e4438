package app.snackbar.domain

import app.snackbar.ui.FlowContentProvider
import vehicle.command.DelayedResult

/**
 * Registers the providers whose results are shown as snackbars.
 */
interface RegisterSnackbars {
    suspend fun <T : DelayedResult> register(vararg ids: FlowContentProvider<out T>)
}
