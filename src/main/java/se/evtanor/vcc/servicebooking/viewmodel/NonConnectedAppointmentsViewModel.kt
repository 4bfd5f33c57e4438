/*
 * Loads appointments from a use case's flow into bindable state and passes a chosen appointment to
 * a save use case. Each emitted list replaces appointments and recomputes hasAppointments on the
 * main dispatcher. Each setter notifies its own BR id, so bound views refresh per property.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import binding.BR
import com.galrebex.mvpvm.BaseViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.usecase.FetchedAppointmentListUseCase
import se.evtanor.vcc.servicebooking.usecase.SaveSelectedAppointmentUseCase

class NonConnectedAppointmentsViewModel(
    private val fetchedAppointmentListUseCase: FetchedAppointmentListUseCase,
    private val saveSelectedAppointmentUseCase: SaveSelectedAppointmentUseCase
) : BaseViewData() {

    class AppointmentsState : BaseObservable() {

        @get:Bindable
        var hasAppointments: Boolean = false
            set(value) {
                field = value
                notifyPropertyChanged(BR.hasAppointments)
            }

        @get:Bindable
        var appointments: List<AppointmentModel> = emptyList()
            set(value) {
                field = value
                notifyPropertyChanged(BR.appointments)
            }
    }

    val state = AppointmentsState()

    fun fetchAppointmentList() {
        viewModelScope.launch {
            // collect keeps running until viewModelScope is cancelled, so later emissions also
            // reach the state. Calling this again starts a second collector.
            fetchedAppointmentListUseCase().collect { list ->
                withContext(Dispatchers.Main) {
                    state.appointments = list
                    // An empty list sets this to false, and a list of two sets it to true.
                    state.hasAppointments = list.isNotEmpty()
                }
            }
        }
    }

    fun saveSelectedAppointment(appointment: AppointmentModel) {
        saveSelectedAppointmentUseCase.save(appointment)
    }

}
