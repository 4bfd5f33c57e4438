/*
 * Turns the selected car's availability into a status-notification item and draws it as an
 * expandable information banner. observe() switches to the availability StateFlow of whichever VIN
 * is selected and maps each UnavailableState to CarOffline, CarInUse or null, where null means
 * nothing is shown. render() then picks the title and body strings by item type, and the in-use
 * body joins two strings. Whether the banner is expanded lives in saveable local state, so it is
 * not part of the item.
 */
package com.galrebex.car.availability.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.notifications3.StatusContent
import app.notifications3.StatusLevel
import app.notifications3.StatusNotification
import app.resources2.StringResourceIds
import app.session.VinFlowSupplier
import app.statusnotification2.StatusNotificationView
import car.availability.UnavailableState
import car.availability.isCarInUse
import car.availability.isNoInternet
import com.galrebex.car.availability.ui.CarAvailabilityUiState.CarInUse
import com.galrebex.car.availability.ui.CarAvailabilityUiState.CarOffline
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class CarAvailabilityStatusNotification(
    private val getSelectedVin: VinFlowSupplier,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
) : StatusNotificationView<CarAvailabilityUiState> {

    /**
     * Follows the selected VIN; being a StateFlow, it skips restarting for a repeated VIN.
     * flatMapLatest drops the old car's stream on a switch, so its states never appear for the new
     * car. Without a selected car there is nothing to show.
     */
    override suspend fun observe(): Flow<CarAvailabilityUiState?> {
        return getSelectedVin()
            .flatMapLatest { vin -> vin?.let { getCarAvailabilityStatusUseCase(it.value) } ?: flowOf(null) }
            .map {
                // Order matters: a no-internet state is checked before in-use, so if both hold it
                // shows as offline; any other Unavailable state also falls back to offline, and
                // states that are none of these give null.
                when {
                    it == null -> null
                    it.isNoInternet -> CarOffline(StatusNotificationPriority.Low)
                    it.isCarInUse -> CarInUse(StatusNotificationPriority.Low)
                    it is UnavailableState.Unavailable -> CarOffline(StatusNotificationPriority.Low)
                    else -> null
                }
            }
    }

    @Composable
    override fun render(item: CarAvailabilityUiState) {
        val state = item
        // rememberSaveable keeps the flag across recomposition and configuration changes; it
        // starts collapsed and each click flips it.
        var expanded by rememberSaveable { mutableStateOf(false) }
        val context = LocalContext.current
        StatusNotification(
            severity = StatusLevel.Information(),
            type = StatusContent.Expandable(
                title = state.getTitleText(context),
                expanded = expanded,
                message = state.getActionText(context),
                onClick = { expanded = !expanded },
            ),
        )
    }

    private fun CarAvailabilityUiState.getTitleText(context: Context): String {
        // The when is exhaustive over the sealed interface, so a new state type needs a branch
        // here and in getActionText.
        return when (this@getTitleText) {
            is CarOffline ->
                context.getString(StringResourceIds.status_carOffline)

            is CarInUse -> context.getString(StringResourceIds.status_carInUse)
        }
    }

    private fun CarAvailabilityUiState.getActionText(context: Context): String {
        return when (this@getActionText) {
            is CarOffline ->
                context.getString(StringResourceIds.status_carOffline_action_2)

            is CarInUse -> context.buildCarInUseMessage()
        }
    }

    private fun Context.buildCarInUseMessage(): String {
        val string = getString(StringResourceIds.status_carInUse_detail)
        val action = getString(StringResourceIds.status_carInUse_action)

        // Detail and action are separated by one blank line, e.g. "A" and "B" become "A\n\nB".
        return "$string\n\n$action"
    }
}
