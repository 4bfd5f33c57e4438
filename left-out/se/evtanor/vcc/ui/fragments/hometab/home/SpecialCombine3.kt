/*
 * Recomputes the target flag when the second Boolean source changes, taking its new value from the
 * argument and reading HomeData and the first flag from their sources.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SpecialCombine3(
    private val target: MutableLiveData<Boolean>,
    private val liveDataA: LiveData<HomeData>,
    private val liveDataB: LiveData<Boolean>,
    private val viewModel: HomeViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(target) {
            val data = liveDataA.value
            val valueB = liveDataB.value
            // A null argument, or a source not yet set, makes target false; a non-Boolean argument
            // throws ClassCastException.
            val valueC = value as Boolean?
            // Stays false while the data needs more vehicles than are available
            setValue(
                if (data != null && valueB != null && valueC != null)
                    valueB && !(data.requiresMultipleVehicles && viewModel.vehicleRepository.vehicles.size <= 1)
                else false
            )
        }
    }
}
