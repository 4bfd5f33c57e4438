/*
 * Forwards snackbar provider registration to the selection controller.
 */
package com.galrebex.root.snackbar.data

import app.snackbar.domain.RegisterSnackbars
import app.snackbar.ui.FlowContentProvider
import org.koin.core.scope.Scope
import ui.selection.SelectionController
import vehicle.command.DelayedResult

internal class SnackbarRegistrar(private val scope: Scope) : RegisterSnackbars {

    override suspend fun <T : DelayedResult> register(
        vararg ids: FlowContentProvider<out T>
    ) {
        // The controller is resolved from the scope on every call, and all providers are passed
        // through unchanged.
        scope.get<SelectionController>().confirmSelection(*ids)
    }
}
