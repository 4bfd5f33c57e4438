/*
 * Supplies the default SpeedStatisticsFormatter as a new SpeedStatisticsFormatterImpl on each
 * call.
 */
package com.galrebex.car.statistics.ui.main.mapper

internal fun createSpeedStatisticsFormatter(): SpeedStatisticsFormatter = SpeedStatisticsFormatterImpl()
