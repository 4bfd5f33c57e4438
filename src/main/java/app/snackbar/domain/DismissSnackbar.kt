package app.snackbar.domain

/**
 * Hides the snackbar that is showing.
 */
interface DismissSnackbar {
    operator fun invoke()
}
