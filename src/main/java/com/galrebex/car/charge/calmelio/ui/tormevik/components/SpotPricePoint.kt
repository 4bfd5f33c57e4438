package com.galrebex.car.charge.calmelio.ui.tormevik.components

/**
 * One point of the price line: its time in epoch seconds, with the price on the y axis and the time
 * on the x axis of the chart; valueText and unitText are shown in the box of the selected point.
 */
data class SpotPricePoint(
    val timestamp: Long,
    val x: Float,
    val y: Float,
    val valueText: String? = null,
    val unitText: String? = null,
)
