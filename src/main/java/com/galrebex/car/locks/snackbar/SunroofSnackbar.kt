/*
 * Turns the selected vehicle's central sunroof invocation status into snackbar results and draws a
 * notification snackbar for them. loadFlow follows the selected VIN, subscribes to that VIN's
 * status flow and maps each status to a SunroofResult. render then shows a lock-icon snackbar with
 * a close or open message. Dismissing the snackbar calls the injected DismissSnackbar.
 */
package com.galrebex.car.locks.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.car.windowsandsunroof.sunroof.SunroofCommand
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationState
import com.galrebex.torravan.utils.IconData
import app.snackbar.ui.FlowContentProvider
import app.snackbar.domain.DismissSnackbar
import app.icons.Lock24
import iconset.IconSet
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import notification.NotificationLevel
import notification.NotificationSnackbar
import app.resources2.StringResourceIds
import vehicle.command.SunroofResult
import app.session.VinFlowSupplier
import resources.StringResources.getString

/**
 * The status source is a plain function from VIN string to StateFlow, so a new flow is requested
 * for each distinct VIN.
 */
internal class SunroofSnackbar(
    private val getSelectedVin: VinFlowSupplier,
    private val getCentralSunroofInvocationStatusUseCase: (String) -> StateFlow<SunroofInvocationState>,
    private val dismissSnackbar: DismissSnackbar,
) : FlowContentProvider<SunroofResult> {
    /**
     * The selected-VIN StateFlow keeps a repeated VIN from restarting the status subscription, and
     * flatMapLatest drops the previous vehicle's flow when the selected VIN changes.
     */
    override suspend fun loadFlow() = getSelectedVin()
        .filterNotNull()
        .flatMapLatest { vin ->
            getCentralSunroofInvocationStatusUseCase(vin.value)
        }
        .map {
            // A CloseSunroof status yields SunroofCloseError and an OpenSunroof status yields
            // SunroofOpenError; every other status yields Ignore, so each status still emits a
            // value rather than being filtered out.
            when (it) {
                is SunroofCommand.CloseSunroof -> SunroofResult.SunroofCloseError
                is SunroofCommand.OpenSunroof -> SunroofResult.SunroofOpenError
                else -> SunroofResult.Ignore
            }
        }

    @Composable
    override fun render(type: SunroofResult) {
        // Ignore and any other result fall through to the empty branch, so no snackbar is composed
        // for them.
        when (type) {
            is SunroofResult.SunroofCloseError ->
                SnackbarView(StringResourceIds.doors_sunroof_could_not_be_closed)

            is SunroofResult.SunroofOpenError ->
                SnackbarView(StringResourceIds.doors_sunroof_could_not_be_opened)

            else -> {}
        }
    }

    /**
     * Neither caller passes level, so every snackbar uses NotificationLevel.Default. The message
     * resource id is resolved with getString during composition, and rememberVectorPainter keeps
     * the icon painter across recompositions.
     */
    @Composable
    private fun SnackbarView(message: Int, level: NotificationLevel = NotificationLevel.Default) = NotificationSnackbar(
        icon = IconData(rememberVectorPainter(IconSet.Lock24)),
        text = getString(message),
        onDismiss = dismissSnackbar::invoke,
        level = level,
    )
}
