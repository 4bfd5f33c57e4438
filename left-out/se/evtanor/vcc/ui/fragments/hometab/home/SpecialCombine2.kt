/*
 * Recomputes the target flag when the first Boolean source changes, taking its new value from the
 * argument and reading HomeData and the other flag as they stand.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SpecialCombine2(
    private val target: MutableLiveData<Boolean>,
    private val liveDataA: LiveData<HomeData>,
    private val liveDataC: LiveData<Boolean>,
    private val viewModel: HomeViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(target) {
            val data = liveDataA.value
            val valueC = liveDataC.value
            // With it true, data needing multiple vehicles and one vehicle listed, target becomes
            // false; with two vehicles it becomes true.
            val valueB = value as Boolean?
            // Stays false while the data needs more vehicles than are available
            setValue(
                if (data != null && valueC != null && valueB != null)
                    valueB && !(data.requiresMultipleVehicles && viewModel.vehicleRepository.vehicles.size <= 1)
                else false
            )
        }
    }
}
