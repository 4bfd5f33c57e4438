/*
 * Adds a companion create function that returns a new snackbar repository.
 */
package com.galrebex.root.snackbar.data

import ui.selection.SelectionController

public fun SelectionController.Companion.create(): SelectionController {
    return SnackbarRepositoryImpl()
}
