/*
 * Supplies the default FuelConsumptionFormatter as a new FuelConsumptionFormatterImpl on each
 * call.
 */
package com.galrebex.car.statistics.ui.main.mapper

internal fun createFuelConsumptionFormatter(): FuelConsumptionFormatter = FuelConsumptionFormatterImpl()
