/*
 * Declares how a possibly null Consumption reading becomes fuel-consumption display text.
 */
package com.galrebex.car.statistics.ui.main.mapper

import com.galrebex.torravan.utils.TextData
import sh.Consumption

internal interface FuelConsumptionFormatter {
    fun format(consumption: Consumption?): TextData
}
