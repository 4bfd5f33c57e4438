package app.snackbar.domain

import app.snackbar.ui.ComposableContent
import kotlinx.coroutines.flow.StateFlow

/**
 * The snackbar to show, as it changes.
 */
interface ObserveSnackbarUseCase {
    operator fun invoke(): StateFlow<ComposableContent>
}
