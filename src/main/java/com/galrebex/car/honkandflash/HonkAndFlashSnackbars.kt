/*
 * Turns the selected car's honk-and-flash invocation status into snackbar results and draws them
 * as notification snackbars. loadFlow follows the selected VIN, switches to that VIN's status
 * StateFlow and maps each Signal to a HonkFlashResult. HonkFlashSignal types become success
 * results, HonkAndFlashAction types become error results, and any other signal becomes Ignore.
 * render then picks the message, level and icon for each result and passes them to SnackbarView,
 * whose dismiss action calls the injected DismissSnackbar.
 */
package com.galrebex.car.honkandflash

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.IconData
import androidx.compose.ui.res.stringResource
import app.snackbar.domain.DismissSnackbar
import iconset.IconSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import notification.NotificationSnackbar
import notification.NotificationLevel
import vehicle.command.HonkFlashResult
import app.session.VinFlowSupplier
import app.snackbar.ui.FlowContentProvider
import app.resources2.StringResourceIds
import utils.getUnitLambda

class HonkAndFlashSnackbars(
    private val getSelectedVin: VinFlowSupplier,
    private val getCentralHonkAndFlashInvocationStatus: (String) -> StateFlow<Signal>,
    private val dismissSnackbar: DismissSnackbar,
) : FlowContentProvider<HonkFlashResult> {
    /**
     * The selected-VIN StateFlow never re-emits the same VIN, so it does not restart the status subscription, and a new VIN cancels the
     * previous one, so an earlier car's result is not shown after a switch. A StateFlow emits its
     * current value on subscribe, so a switch immediately maps the new car's latest status.
     */
    override suspend fun loadFlow(): Flow<HonkFlashResult> =
        getSelectedVin()
            .filterNotNull()
            .flatMapLatest { vin ->
                getCentralHonkAndFlashInvocationStatus(vin.value)
            }.map { signal ->
                when (signal) {
                    is HonkFlashSignal.HonkAndFlash -> HonkFlashResult.HonkAndFlashSuccess
                    is HonkFlashSignal.Flash -> HonkFlashResult.FlashSuccess
                    is HonkFlashSignal.Honk -> HonkFlashResult.HonkSuccess
                    is HonkAndFlashAction.HonkAndFlash -> HonkFlashResult.HonkAndFlashError
                    is HonkAndFlashAction.Flash -> HonkFlashResult.FlashError
                    is HonkAndFlashAction.Honk -> HonkFlashResult.HonkError
                    else -> HonkFlashResult.Ignore
                }
            }

    /**
     * Every success uses the checkmark icon, while each error uses an icon for its command;
     * honk-only and honk-and-flash errors share honkAndFlash24. The Ignore branch calls
     * getUnitLambda() and emits no snackbar, so signals that are neither a success nor a failure
     * type show nothing.
     */
    @Composable
    override fun render(type: HonkFlashResult) = when (type) {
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

        is HonkFlashResult.Ignore -> getUnitLambda()
    }

    /**
     * It resolves the string resource and remembers a painter for the vector during composition,
     * so it must run inside a composable, and messageId must be a string resource id.
     */
    @Composable
    fun SnackbarView(
        messageId: Int,
        level: NotificationLevel,
        icon: ImageVector
    ) {
        // onDismiss is bound to the injected DismissSnackbar, so dismissing any of these snackbars
        // goes through that one instance.
        NotificationSnackbar(
            level = level,
            icon = IconData(rememberVectorPainter(icon)),
            text = stringResource(messageId),
            onDismiss = dismissSnackbar::invoke
        )
    }
}
