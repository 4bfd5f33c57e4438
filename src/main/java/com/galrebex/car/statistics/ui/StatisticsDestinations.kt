package com.galrebex.car.statistics.ui

import androidx.fragment.app.Fragment
import com.galrebex.car.statistics.ui.main.CarStatisticsView

/**
 * The statistics screen as a fragment, for hosts that open fragments (the car tab's content rows).
 */
object StatisticsDestinations {
    fun forVin(vin: String): Fragment = CarStatisticsView.newInstance(vin)
}
