/*
 * Maps the selected car's central window invocation state to a window snackbar result and renders
 * a dismissable notification for open or close errors. loadFlow follows the selected VIN, switches
 * to that car's state StateFlow and classifies each state. render then picks the message for the
 * result, and dismissing the notification calls dismissSnackbar.
 */
package com.galrebex.car.locks.snackbar

import androidx.annotation.StringRes
import resources.StringResources
import notification.Notification
import notification.NotificationLevel
import iconset.IconSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.icons.Lock24
import app.resources2.StringResourceIds
import app.session.VinFlowSupplier
import app.snackbar.ui.FlowContentProvider
import com.galrebex.car.windowsandsunroof.windows.WindowsCommand
import com.galrebex.car.windowsandsunroof.windows.WindowsInvocationState
import com.galrebex.torravan.utils.IconData
import app.snackbar.domain.DismissSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import vehicle.command.WindowsResult

class WindowsSnackbar(
    private val getSelectedVin: VinFlowSupplier,
    private val getCentralWindowInvocationStatus: (String) -> StateFlow<WindowsInvocationState>,
    private val dismissSnackbar: DismissSnackbar
) : FlowContentProvider<WindowsResult> {
    /**
     * Nothing is emitted until the VIN supplier yields a non-null VIN. Each emitted state maps to
     * exactly one result: a CloseWindows command gives WindowsCloseError, an OpenWindows command
     * gives WindowsOpenError, and any other state gives Ignore, which is still emitted.
     */
    override suspend fun loadFlow(): Flow<WindowsResult> {
        // The selected-VIN StateFlow stops an identical VIN from resubscribing. flatMapLatest drops the
        // old car's state when the selection changes, so stale window errors stay with that car.
        return getSelectedVin()
            .filterNotNull()
            .flatMapLatest { getCentralWindowInvocationStatus(it.value) }
            .map { status ->
                when (status) {
                    is WindowsCommand.CloseWindows -> WindowsResult.WindowsCloseError
                    is WindowsCommand.OpenWindows -> WindowsResult.WindowsOpenError
                    else -> WindowsResult.Ignore
                }
            }
    }

    @Composable
    override fun render(type: WindowsResult) {
        // Each error result has its own message string, and Ignore draws nothing.
        when (type) {
            is WindowsResult.WindowsCloseError -> {
                SnackbarView(StringResourceIds.doors_windows_could_not_be_closed)
            }
            is WindowsResult.WindowsOpenError -> {
                SnackbarView(StringResourceIds.doors_windows_could_not_be_opened)
            }
            else -> {}
        }
    }

    @Composable
    private fun SnackbarView(@StringRes message: Int, level: NotificationLevel = NotificationLevel.Default) {
        // rememberVectorPainter reuses the same painter across recompositions.
        val data = IconData(painter = rememberVectorPainter(IconSet.Lock24))
        // Neither render branch passes a level, so every window notification uses
        // NotificationLevel.Default.
        Notification(
            level = level,
            icon = data,
            text = StringResources.get(message),
            onDismiss = {
                dismissSnackbar()
            },
        )
    }
}
