package snackbar

import app.snackbar.ui.ComposableContent

/**
 * What the snackbar area shows before any source is set: nothing.
 */
fun initialSnackbar(): ComposableContent? = null
