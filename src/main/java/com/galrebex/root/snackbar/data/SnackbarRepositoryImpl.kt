/*
 * Keeps the current snackbar in a state flow that starts empty. Registering launches one child
 * coroutine per provider, and each shows every emitted result as composable content. Showing waits
 * the result's delay, then clears the content unless it was replaced; dismiss clears at once.
 */
package com.galrebex.root.snackbar.data

import app.snackbar.ui.ComposableContent
import app.snackbar.ui.EmptySnackbar
import app.snackbar.ui.FlowContentProvider
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.selection.SelectionController
import vehicle.command.DelayedResult

class SnackbarRepositoryImpl : SelectionController {

    val snackbar: MutableStateFlow<ComposableContent> =
        MutableStateFlow(EmptySnackbar)

    override fun observeState(): Flow<ComposableContent?> = snackbar

    override suspend fun <T : DelayedResult> confirmSelection(vararg ids: FlowContentProvider<out T>): Unit =
        register(*ids)

    /**
     * Each provider gets its own child of this scope, so the call suspends until all collections
     * end, and one failing flow cancels the rest.
     */
    suspend fun <T : DelayedResult> register(vararg ids: FlowContentProvider<out T>): Unit =
        coroutineScope {
            ids.forEach { snackbarIdentifier ->
                collect(snackbarIdentifier, this)
            }
        }

    private suspend fun <T : DelayedResult> collect(
        snackbarIdentifier: FlowContentProvider<T>,
        coroutineScope: CoroutineScope
    ): Unit {
        coroutineScope.launch {
            // A provider with no flow shows nothing.
            snackbarIdentifier.loadFlow()
                ?.onEach { delayedResult ->
                    val composableContent = SnackbarContentBlock(
                        flowContentProvider = snackbarIdentifier,
                        delayedResult = delayedResult
                    )
                    // Show suspends through the delay, so this provider's next result waits until
                    // the previous one has timed out.
                    show(duration = delayedResult.delay, snackbar = composableContent)
                }
                ?.launchIn(this)
        }
    }

    override fun dismiss() {
        snackbar.value = EmptySnackbar
    }

    suspend fun show(
        duration: Duration,
        snackbar: ComposableContent
    ) {
        this.snackbar.update { snackbar }
        // A zero duration keeps the snackbar until it is dismissed.
        if (duration != Duration.ZERO) {
            delay(duration)
            // Clears only if this same content is still current, so a newer snackbar or a
            // dismissal is left alone.
            this.snackbar.compareAndSet(snackbar, EmptySnackbar)
        }
    }
}
