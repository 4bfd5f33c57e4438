/*
 * Clears the current snackbar by delegating dismissal to the injected selection controller.
 */
package com.galrebex.root.snackbar.data

import app.snackbar.domain.DismissSnackbar
import ui.selection.SelectionController

internal class SnackbarDismissAction(
    private val selection: SelectionController
) : DismissSnackbar {

    override operator fun invoke() {
        selection.dismiss()
    }
}
