/*
 * Declares how a non-null Consumption reading becomes electric-consumption display text.
 */
package com.galrebex.car.statistics.ui.main.mapper

import com.galrebex.torravan.utils.TextData
import sh.Consumption

internal interface ElectricConsumptionFormatter {
    fun format(consumption: Consumption): TextData
}
