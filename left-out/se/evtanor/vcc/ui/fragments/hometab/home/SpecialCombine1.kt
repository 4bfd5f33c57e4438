/*
 * Recomputes the target flag when the HomeData source changes: the new data arrives as the
 * argument, the two Boolean sources are read as they stand now, and any null among the three sets
 * false.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SpecialCombine1(
    private val target: MutableLiveData<Boolean>,
    private val liveDataB: LiveData<Boolean>,
    private val liveDataC: LiveData<Boolean>,
    private val viewModel: HomeViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(target) {
            val valueB = liveDataB.value
            val valueC = liveDataC.value
            // Throws ClassCastException if the argument is neither HomeData nor null.
            val data = value as HomeData?
            // Stays false while the data needs more vehicles than are available
            setValue(
                if (valueB != null && valueC != null && data != null)
                    valueB && !(data.requiresMultipleVehicles && viewModel.vehicleRepository.vehicles.size <= 1)
                else false
            )
        }
    }
}
