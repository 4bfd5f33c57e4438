/*
 * Pairs a flow content provider with one delayed result so that, when composed, the provider
 * renders that result as snackbar content.
 */
package com.galrebex.root.snackbar.data

import androidx.compose.runtime.Composable
import app.snackbar.ui.ComposableContent
import app.snackbar.ui.FlowContentProvider
import vehicle.command.DelayedResult

public class SnackbarContentBlock<T : DelayedResult>(
    private val flowContentProvider: FlowContentProvider<T>,
    private val delayedResult: T,
) : ComposableContent {

    @Composable
    override fun invoke() {
        flowContentProvider.render(delayedResult)
    }
}
