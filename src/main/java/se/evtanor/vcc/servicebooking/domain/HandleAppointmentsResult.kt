/*
 * Publishes a fetched appointment list on allAppointmentsResultLiveData. With the feature enabled,
 * a list matching receivedAppointmentList is republished from the cache; otherwise each dealer
 * gets a time zone looked up from its coordinates in a coroutine, and the list replaces
 * receivedAppointmentList on the main thread. With it disabled, the list is published only when it
 * differs from the current state, and failures publish the problem type.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import t.a.a.l1.Resource.ViewStateError
import t.a.a.l1.Resource.ViewStateSuccess
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import t.a.a.l1.v3.DealerUrlHelper

/**
 * Several branches set LiveData.value directly, so call this on the main thread.
 */
fun MainActivityViewModel.handleAppointmentsResult(result: DataResult<List<AppointmentModel>, ProblemModel>) {
    when(result){
        is DataResult.Success -> {
            if(DealerUrlHelper.isFeatureEnabled(feature)) {
                if (sameAppointmentListThan(result.value, receivedAppointmentList)) {
                    allAppointmentsResultLiveData.value = ViewStateSuccess(receivedAppointmentList)
                } else {
                    viewModelScope.launch {
                        val updateAppointmentList: MutableList<AppointmentModel> = ArrayList(result.value.size)
                        result.value.forEach {
                            // A missing dealer or coordinate falls back to 0.0; with no dealer,
                            // the safe call below drops the zone that was looked up.
                            val latit = it.dealer?.latitude ?: 0.0
                            val longit = it.dealer?.longitude ?: 0.0
                            val timezone = coreModuleBusAdapter.fetchTimeZoneForCoordinates(latit, longit)
                            // Mutates the appointments of result.value in place, so both lists
                            // share the same objects.
                            it.dealer?.timeZone = timezone
                            updateAppointmentList.add(it)
                        }
                        // Switching over to the main thread to update the necessary result
                        withContext(Dispatchers.Main) {
                            receivedAppointmentList = updateAppointmentList
                            allAppointmentsResultLiveData.value = ViewStateSuccess(receivedAppointmentList)
                        }
                    }
                }
            } else if(allAppointmentsResultLiveData.value != ViewStateSuccess(result.value)) {
                allAppointmentsResultLiveData.value = ViewStateSuccess(result.value)
            }
        }
        is DataResult.DataResultFailure -> allAppointmentsResultLiveData.value = ViewStateError(result.problem.type)
    }
}
