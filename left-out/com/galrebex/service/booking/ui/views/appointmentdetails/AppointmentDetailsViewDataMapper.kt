/*
 * Holds the appointment-details screen's view state as one MutableStateFlow per field, filled
 * through the setters and exposed to observers as the interface's flows. Each setter only assigns
 * its flow's value, so observers see the latest value, and a StateFlow does not re-emit a value
 * equal to the current one. The private details flow is the one source for detailsText and
 * calendarEntry, which are both re-derived by mapping each new AppointmentDetails passed to
 * setDetails.
 */
package com.galrebex.service.booking.ui.views.appointmentdetails

import appointment.AppointmentDetails
import appointment.CalendarEvent
import calendar.CalendarEventDefaults
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class AppointmentDetailsViewDataMapper : AppointmentDetailsContract.AppointmentDetailsViewData {

    /**
     * Must stay declared above detailsText and calendarEntry, because property initializers run in
     * order and both of those read details while the object is being built.
     */
    private val details = MutableStateFlow(AppointmentDetails.empty())

    override fun setTitle(value: String) {
        title.value = value
    }

    override fun setSubtitle(value: String) {
        subtitle.value = value
    }

    override fun setDate(value: String) {
        date.value = value
    }

    override fun setLocation(value: String) {
        location.value = value
    }

    override fun setEditing(value: Boolean) {
        editing.value = value
    }

    override fun setComment(value: String) {
        comment.value = value
    }

    override fun setShowActions(show: Boolean) {
        showActions.value = show
    }

    override fun setShowDirections(show: Boolean) {
        showDirections.value = show
    }

    override fun setShowLoading(value: Boolean) {
        showLoading.value = value
    }

    /**
     * The only write path for details, so each call feeds a new value into both derived flows,
     * detailsText and calendarEntry.
     */
    override fun setDetails(value: AppointmentDetails) {
        details.value = value
    }

    override fun setTime(value: String) {
        time.value = value
    }

    override fun setEnabled(value: Boolean) {
        enabled.value = value
    }

    override fun setAddress(address: String) {
        this.address.value = address
    }

    override fun setName(value: String) {
        name.value = value
    }

    override fun setEmail(email: String) {
        this.email.value = email
    }

    override fun setPhone(phone: String) {
        this.phone.value = phone
    }

    override fun setShowError(value: Boolean) {
        showError.value = value
    }

    override val title = MutableStateFlow("")
    override val subtitle = MutableStateFlow("")
    val date = MutableStateFlow("")

    override val address = MutableStateFlow("")
    override val phone = MutableStateFlow("")
    override val email = MutableStateFlow("")
    override val name = MutableStateFlow("")
    override val time = MutableStateFlow("")
    override val location = MutableStateFlow("")
    override val description = MutableStateFlow("")
    override val comment = MutableStateFlow("")

    /**
     * Starts true while every other Boolean flow starts false, so the screen begins enabled and
     * not editing, loading or showing errors.
     */
    override val enabled = MutableStateFlow(true)
    override val editing = MutableStateFlow(false)

    /**
     * A null detailsText becomes an empty string so the flow always holds a String, and the empty
     * string is also passed to toStateFlow.
     */
    override val detailsText: StateFlow<String> = details
        .map { it.detailsText() ?: "" }
        .toStateFlow("")

    /**
     * The value from CalendarEventDefaults.defaultEvent() is passed to toStateFlow alongside the
     * mapped calendar entry.
     */
    override val calendarEntry: StateFlow<CalendarEvent> = details
        .map { it.calendarEntry() }
        .toStateFlow(CalendarEventDefaults.defaultEvent())

    override val showLoading = MutableStateFlow(false)
    override val showError = MutableStateFlow(false)
    override val showDirections = MutableStateFlow(false)
    override val showActions = MutableStateFlow(false)
}
