package app.core.common.ui.screens.shared.loading

/**
 * Told of a loading dialog's life: shown, finished, or timed out before its work finished.
 */
interface LoadingDialogListener {
    fun onDialogCreated()

    fun onDialogCompleted()

    fun onDialogTimeOut()
}
