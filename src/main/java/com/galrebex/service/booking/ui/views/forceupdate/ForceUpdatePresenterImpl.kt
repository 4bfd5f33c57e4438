/*
 * Holds the force-update screen state and fills it from an unavailability configuration.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import com.galrebex.servicebooking.domain.model.featureflags.DsbUnavailableConfiguration
import com.galrebex.servicebooking.domain.types.featureflags.DsbUnavailableReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.resources2.StringResourceIds

internal class ForceUpdatePresenterImpl : ForceUpdateContract.ForceUpdatePresentable {
    /**
     * Starts as a maintenance screen with blank texts and no cancel label, and keeps this until
     * presentContent runs.
     */
    override val stateFlow = MutableStateFlow(
        ForceUpdateUiState(
            isMaintenance = true,
            title = "",
            subTitle = "",
            cancelButtonText = null,
        ),
    )

    /**
     * A TEMPORARILY_DISABLED reason gives isMaintenance true and the close label; any other reason
     * gives false and the not-now label. The title and subtitle are copied straight from the
     * configuration.
     */
    override fun presentContent(content: DsbUnavailableConfiguration) {
        val temporarilyDisabled =
            content.reason == DsbUnavailableReason.TEMPORARILY_DISABLED
        stateFlow.update { state -> state.run {
            val cancelButtonText = if (temporarilyDisabled) {
                StringResourceIds.global_dialog_close
            } else {
                StringResourceIds.serviceBooking_not_now
            }
            copy(
                isMaintenance = temporarilyDisabled,
                title = content.title,
                subTitle = content.description,
                cancelButtonText = cancelButtonText,
            )
        } }
    }
}
