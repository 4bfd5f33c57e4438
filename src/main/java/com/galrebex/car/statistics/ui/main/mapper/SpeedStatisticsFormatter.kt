/*
 * Declares how an optional whole-number speed and its unit system become display text.
 */
package com.galrebex.car.statistics.ui.main.mapper

import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData

internal interface SpeedStatisticsFormatter {
    fun format(speed: Int?, unitSystem: UnitSystem?): TextData
}
