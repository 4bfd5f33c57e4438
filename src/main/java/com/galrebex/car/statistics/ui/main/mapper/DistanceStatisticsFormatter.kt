/*
 * Declares how a distance and its unit system become display text, and how the unit label alone
 * does.
 */
package com.galrebex.car.statistics.ui.main.mapper

import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData

internal interface DistanceStatisticsFormatter {
    fun format(distance: Float?, unitSystem: UnitSystem?): TextData

    fun unitLabel(unitSystem: UnitSystem?): TextData
}
