package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import com.galrebex.torravan.utils.TextData
import app.evterel.Schedule2
import mapping.Mapper2

/**
 * Maps [Schedule2] to the regularity [TextData] that describes the idea behind the
 * [RepeatPattern] of the provided [Schedule2]. It is not intended for displaying the
 * [RepeatPattern] "as it stands" but to print the regularity, e.g. on which days and
 * to what extent does the [Schedule2] takes place.
 */
interface DomainDranoVoToRegularityTextMapper : Mapper2<Schedule2, TextData> {
    /**
     * Receiver for the [create] factory extension.
     */
    companion object
}
