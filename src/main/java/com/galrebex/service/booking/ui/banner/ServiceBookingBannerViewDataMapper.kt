/*
 * Holds the banner's view state as StateFlows. A clicked appointment yields the status widget id,
 * and a dismissed id is checked against a supplied list of dismissed ids; together these decide
 * isBannerVisible. The derived flows run in the given scope, and only while collected.
 */
package com.galrebex.service.booking.ui.banner

import booking.model.AppointmentModel
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ServiceBookingBannerViewDataMapper(
    coroutineScope: CoroutineScope,
) : BannerContract.BannerViewModel {

    private val selectedAppointment = MutableStateFlow<AppointmentModel?>(null)

    override fun onAppointmentClicked(appointment: AppointmentModel?) {
        selectedAppointment.value = appointment
    }

    /**
     * mapNotNull drops null clicks, so once an appointment with an id is clicked, that id stays
     * until another non-null one replaces it.
     */
    override val statusWidgetId: StateFlow<String?> = selectedAppointment
        .mapNotNull { it?.datePair?.first }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    // Status widget visibility logic
    private val dismissedStatusWidgetId = MutableStateFlow("")
    private val dismissedStatusWidgetIds = MediatorStateFlowFactory
        .create<List<String>>(emptyList(), coroutineScope)

    override fun setDismissedStatusWidgetIds(dismissedStatusWidgetIds: Flow<List<String>>) {
        this.dismissedStatusWidgetIds.setSource(dismissedStatusWidgetIds)
    }

    override fun dismissStatusWidget(id: String) {
        dismissedStatusWidgetId.update { id }
    }

    /**
     * True when the id last passed to dismissStatusWidget is in the supplied list; for example,
     * "a" with ["a","b"] gives true.
     */
    private val statusWidgetDismissed = combine(
        dismissedStatusWidgetId,
        dismissedStatusWidgetIds,
    ) { id, ids ->
        id in ids
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Visible only with an id and no dismissal: id "x" with false gives true, while a null id or
     * true gives false.
     */
    override val isBannerVisible: StateFlow<Boolean> = combine(
        statusWidgetId,
        statusWidgetDismissed,
    ) { apptId, dismissed ->
        apptId != null && !dismissed
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
}
