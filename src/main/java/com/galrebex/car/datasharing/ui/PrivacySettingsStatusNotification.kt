/*
 * Shows a privacy-settings status notification for the selected car. observe follows the selected
 * VIN and switches to that car's data-sharing state flow. It reduces each state to a
 * LimitedFunctionalityType and maps that to the matching PrivacySettingsStatus at medium priority,
 * or to null. render draws one given status as an expandable information notification, with its
 * title and message from descriptionText and actionText.
 */
package com.galrebex.car.datasharing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.datasharing.domain.entity.LimitedFunctionalityType
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.notifications3.StatusContent
import app.notifications3.StatusLevel
import app.notifications3.StatusNotification
import app.session.VinFlowSupplier
import datasharing.state.toLimitedFunctionalityType
import app.statusnotification2.StatusNotificationView

class PrivacySettingsStatusNotification(
    private val getSelectedVin: VinFlowSupplier,
    private val getDataSharingThroughGrpc: (String) -> StateFlow<DataSharingState?>,
) : StatusNotificationView<PrivacySettingsStatus> {

    /**
     * The VIN is a StateFlow, so the same VIN emitted again does not resubscribe. flatMapLatest
     * cancels the previous VIN's state flow on each new selection, so an earlier car's state is
     * not mapped after a switch. No car or no state yet shows nothing.
     */
    override suspend fun observe(): Flow<PrivacySettingsStatus?> =
        getSelectedVin()
            .flatMapLatest { vin -> vin?.let { getDataSharingThroughGrpc(it.value) } ?: flowOf(null) }
            .map { dataSharingState ->
                dataSharingState?.toLimitedFunctionalityType().let { type ->
                    when (type) {
                        // Each of the four types maps to the status of the same name at Medium
                        // priority. The when has no else branch, so adding a
                        // LimitedFunctionalityType requires a new branch here.
                        LimitedFunctionalityType.LimitedFunctionality -> PrivacySettingsStatus.LimitedFunctionality(
                            StatusNotificationPriority.Medium,
                        )

                        LimitedFunctionalityType.LimitedFunctionalityAsAdmin -> PrivacySettingsStatus.LimitedFunctionalityAsAdmin(
                            StatusNotificationPriority.Medium,
                        )

                        LimitedFunctionalityType.LimitedFunctionalityAsUser -> PrivacySettingsStatus.LimitedFunctionalityAsUser(
                            StatusNotificationPriority.Medium,
                        )

                        LimitedFunctionalityType.PrivacySettingsNotSynced -> PrivacySettingsStatus.PrivacySettingsNotSynced(
                            StatusNotificationPriority.Medium,
                        )

                        // A null state, either because no VIN is selected or because no value has
                        // arrived yet, reaches this branch through the safe call, and the
                        // notification emits null.
                        null -> null
                    }
                }
            }

    @Composable
    override fun render(item: PrivacySettingsStatus) {
        val status = item

        // rememberSaveable keeps the expanded flag across recomposition and saved-state restore,
        // such as a configuration change, and the notification starts collapsed.
        var expanded by rememberSaveable { mutableStateOf(false) }

        // The Android context is passed to descriptionText and actionText to build the title and
        // message.
        val context = LocalContext.current

        // Each click flips expanded, so one tap opens the message and the next tap folds it back.
        StatusNotification(
            severity = StatusLevel.Information(),
            type = StatusContent.Expandable(
                title = descriptionText(status, context),
                message = actionText(status, context),
                expanded = expanded,
                onClick = { expanded = !expanded },
            ),
        )
    }
}
