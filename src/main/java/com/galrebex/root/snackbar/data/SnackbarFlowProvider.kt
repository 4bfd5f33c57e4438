/*
 * Exposes the snackbar state flow through a supplier function, which is called anew on each
 * invocation instead of the flow being stored.
 */
package com.galrebex.root.snackbar.data

import app.snackbar.domain.ObserveSnackbarUseCase
import app.snackbar.ui.ComposableContent
import kotlinx.coroutines.flow.StateFlow

internal class SnackbarFlowProvider(
    private val function: () -> StateFlow<@JvmSuppressWildcards ComposableContent>
) : ObserveSnackbarUseCase {

    override operator fun invoke(): StateFlow<ComposableContent> = function()
}
