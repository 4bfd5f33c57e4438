package com.galrebex.privorio.ui.mainscreen

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.StringResourceIds
import app.privorio.Privorio

class PageSpeedCollector(
    private val _pageSpeedFlow: FlowCollector<TextData>,
    private val mapper: PrivorioMainViewDataMapper
) : FlowCollector<Privorio?> {
    override suspend fun emit(value: Privorio?) {
        // Watts to kilowatts: 11000 W gives "11.0". The locale picks the decimal separator. A null
        // privorio or status shows zero.
        val v = value?.status?.let { it.chargingPowerW / 1_000.0 } ?: 0.0

        with(String.format(mapper.locale, "%.1f", v)) {
            _pageSpeedFlow.emit(
                TextData.resourceWithStrings(
                    StringResourceIds.privorio_page_speed_power, this
                )
            )
        }
    }
}
