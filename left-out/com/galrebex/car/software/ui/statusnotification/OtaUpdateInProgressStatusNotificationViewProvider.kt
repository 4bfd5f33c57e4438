/*
 * Shows a status notification while an over-the-air software update is in progress. The composable
 * runs inside a ParchComposable scope for SoftwareUpdateParch. It shows an info-severity
 * notification only when the state is a software update whose status is installing or preparing.
 */
package com.galrebex.car.software.ui.statusnotification

import androidx.compose.runtime.Composable
import resources.StringResources
import com.galrebex.parch.composable.ParchComposable
import com.galrebex.torravan.notifications.StatusNotification
import com.galrebex.torravan.notifications.StatusNotificationSeverity
import com.galrebex.torravan.notifications.VolvoStatusNotification
import softwareparch.SoftwareUpdateParch
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import softwarestate.StatusNotificationState
import statusprovider.StatusNotificationViewProvider
import uiresources.localizedString

/**
 * The base class gets the whole StatusNotificationState class, so this provider must filter
 * subtypes itself, as the when below does.
 */
internal class OtaUpdateInProgressStatusNotificationViewProvider :
    StatusNotificationViewProvider<StatusNotificationState>(StatusNotificationState::class) {
    @Composable
    override fun StatusNotificationView(state: StatusNotificationState) {
        ParchComposable(SoftwareUpdateParch) {
            // This when is a statement with no else branch, so any state other than SoftwareUpdate
            // draws nothing.
            when (state) {
                is StatusNotificationState.SoftwareUpdate -> {
                    // Both handled statuses use Info severity and differ only in text. For
                    // example, Preparing shows the ota_preparing_installation_title string.
                    when (state.status) {
                        is OtaSoftwareStatus.Installing -> {
                            VolvoStatusNotification(
                                severity = StatusNotificationSeverity.Info(),
                                type = StatusNotification.Simple(
                                    text = localizedString(StringResources.status_ota_installing_software),
                                ),
                            )
                        }

                        is OtaSoftwareStatus.Preparing -> {
                            VolvoStatusNotification(
                                severity = StatusNotificationSeverity.Info(),
                                type = StatusNotification.Simple(
                                    text = localizedString(StringResources.ota_preparing_installation_title),
                                ),
                            )
                        }

                        else -> {
                            // Other statuses show no notification.
                        }
                    }
                }
            }
        }
    }
}
