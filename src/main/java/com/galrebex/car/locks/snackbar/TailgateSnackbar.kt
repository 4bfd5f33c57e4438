/*
 * Turns the selected car's central tailgate invocation status into a snackbar result and draws a
 * dismissable notification for it. loadFlow follows the selected VIN, switches to that car's
 * status StateFlow and maps each status to TailgateError or Ignore. render then shows a
 * notification only for TailgateError, and dismissing it calls dismissSnackbar.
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
import com.galrebex.car.tailgate.InvocationStatus
import com.galrebex.car.tailgate.TailgateFailure
import com.galrebex.torravan.utils.IconData
import app.snackbar.domain.DismissSnackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import vehicle.command.TailgateResult

class TailgateSnackbar(
    private val getSelectedVin: VinFlowSupplier,
    private val getCentralTailgateInvocationStatus: (String) -> StateFlow<InvocationStatus>,
    private val dismissSnackbar: DismissSnackbar
) : FlowContentProvider<TailgateResult> {

    /**
     * Nothing is emitted until a non-null VIN arrives. After that, each status the StateFlow emits
     * yields one result, so a non-failure status produces Ignore rather than being dropped. Only a
     * TailgateFailure.Tailgate status becomes TailgateError.
     */
    override suspend fun loadFlow(): Flow<TailgateResult> {
        // The selected-VIN StateFlow keeps a repeated identical VIN from restarting the status
        // subscription. flatMapLatest cancels the previous car's flow on a VIN change, so an old
        // failure never shows for a newly selected car.
        return getSelectedVin()
            .filterNotNull()
            .flatMapLatest { getCentralTailgateInvocationStatus(it.value) }
            .map { status ->
                if (status is TailgateFailure.Tailgate) TailgateResult.TailgateError
                else TailgateResult.Ignore
            }
    }

    @Composable
    override fun render(type: TailgateResult) {
        // Ignore, like any other result but TailgateError, renders nothing.
        when (type) {
            is TailgateResult.TailgateError -> {
                SnackbarView(StringResourceIds.doors_tailgate_could_not_be_opened)
            }
            else -> {}
        }
    }

    @Composable
    private fun SnackbarView(@StringRes message: Int, level: NotificationLevel = NotificationLevel.Default) {
        // rememberVectorPainter keeps the same painter across recompositions instead of building a
        // new one each time.
        val data = IconData(painter = rememberVectorPainter(IconSet.Lock24))
        // render never passes a level, so this notification always uses NotificationLevel.Default.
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
