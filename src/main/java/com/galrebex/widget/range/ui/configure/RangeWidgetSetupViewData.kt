package com.galrebex.widget.range.ui.configure

import com.galrebex.solvelor.ui.externalscreen.selectcar.CarViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The cars the user can show on a new range widget.
 */
interface RangeWidgetSetupViewData {
    val loading: StateFlow<Boolean>
    val cars: StateFlow<List<CarViewModel>>
}

interface RangeWidgetSetupPresentable {
    fun showCars(cars: List<CarViewModel>)
}
