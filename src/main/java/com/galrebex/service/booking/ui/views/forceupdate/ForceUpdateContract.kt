/*
 * Joins a ForceUpdateUiState holder and a presenter that turns unavailability configuration into
 * that state into one presentable type; the empty companion carries factory extensions.
 */
package com.galrebex.service.booking.ui.views.forceupdate

import com.galrebex.service.booking.ui.views.StateHolder
import com.galrebex.servicebooking.domain.model.featureflags.DsbUnavailableConfiguration

internal interface ForceUpdateContract {

    companion object

    interface ForceUpdatePresentable : ForceUpdateViewData, ForceUpdatePresenter

    interface ForceUpdateViewData : StateHolder<ForceUpdateUiState>

    interface ForceUpdatePresenter {
        fun presentContent(content: DsbUnavailableConfiguration)
    }
}
