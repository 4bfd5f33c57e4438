package com.galrebex.car.honkandflash

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.IconData
import dismiss.DismissSnackbar
import icons.checkmark24
import icons.highBeam24
import icons.honkAndFlash24
import iconset.IconSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import notification.Notification
import notification.NotificationLevel
import resources.string
import vehicle.command.HonkFlashResult
import app.session.VinFlowSupplier
import app.snackbar.ui.FlowContentProvider
import app.resources2.StringResourceIds
import utils.doNothing

class HonkAndFlashSnackbars(
    private val getSelectedVin: VinFlowSupplier,
    private val getCentralHonkAndFlashInvocationStatus: (String) -> StateFlow<Signal>,
    private val dismissSnackbar: DismissSnackbar,
) : FlowContentProvider<HonkFlashResult> {
    /**
     * Re-emitting the same VIN does not restart the status subscription, and a new VIN cancels the
     * previous one, so an earlier car's result is not shown after a switch. A StateFlow emits its
     * current value on subscribe, so a switch immediately maps the new car's latest status.
     */
    override suspend fun producer(): Flow<HonkFlashResult> =
        getSelectedVin()
            .distinctUntilChanged()
            .flatMapLatest { vin ->
                getCentralHonkAndFlashInvocationStatus(vin.value)
            }.map { signal ->
                when (signal) {
                    is HonkFlashSignal.HonkAndFlash -> HonkFlashResult.HonkAndFlashSuccess
                    is HonkFlashSignal.Flash -> HonkFlashResult.FlashSuccess
                    is HonkFlashSignal.Honk -> HonkFlashResult.HonkSuccess
                    is HonkAction.HonkAndFlash -> HonkFlashResult.HonkAndFlashError
                    is HonkAction.Flash -> HonkFlashResult.FlashError
                    is HonkAction.Honk -> HonkFlashResult.HonkError
                    else -> HonkFlashResult.Ignore
                }
            }

    /**
     * Ignore draws nothing. The honk-only error shares the combined honk-and-flash icon.
     */
    @Composable
    override fun Snackbar(type: HonkFlashResult) = when (type) {
        is HonkFlashResult.HonkAndFlashSuccess ->
            SnackbarView(StringResourceIds.mapTab_honkedAndFlashedLights, NotificationLevel.Success, IconSet.checkmark24)

        is HonkFlashResult.FlashSuccess ->
            SnackbarView(StringResourceIds.mapTab_flashedLights, NotificationLevel.Success, IconSet.checkmark24)

        is HonkFlashResult.HonkSuccess ->
            SnackbarView(StringResourceIds.mapTab_honked, NotificationLevel.Success, IconSet.checkmark24)

        is HonkFlashResult.HonkAndFlashError ->
            SnackbarView(StringResourceIds.mapTab_couldNotHonkAndFlashLights, NotificationLevel.Error, IconSet.honkAndFlash24)

        is HonkFlashResult.FlashError ->
            SnackbarView(StringResourceIds.mapTab_couldNotFlashLights, NotificationLevel.Error, IconSet.highBeam24)

        is HonkFlashResult.HonkError ->
            SnackbarView(StringResourceIds.mapTab_couldNotHonk, NotificationLevel.Error, IconSet.honkAndFlash24)

        is HonkFlashResult.Ignore -> doNothing()
    }

    @Composable
    fun SnackbarView(
        messageId: Int,
        level: NotificationLevel,
        icon: ImageVector
    ) {
        // Dismissing the notification goes through the injected DismissSnackbar rather than local
        // state.
        Notification(
            level = level,
            icon = IconData(rememberVectorPainter(icon)),
            text = string(messageId),
            onDismiss = dismissSnackbar::invoke
        )
    }
}
