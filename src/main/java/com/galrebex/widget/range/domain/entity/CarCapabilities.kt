package com.galrebex.widget.range.domain.entity

/**
 * What the range widget needs to know of a car: its name parts, engine and which statuses it
 * reports.
 */
data class CarCapabilities(
    private val vin: String,
    private val brand: String,
    private val model: String,
    private val engineType: WidgetEngineType,
    private val chargeStatusSupported: Boolean,
    private val fuelSupported: Boolean,
) {
    fun vin(): String = vin
    fun brand(): String = brand
    fun model(): String = model
    fun engineType(): WidgetEngineType = engineType
    fun isChargeStatusSupported(): Boolean = chargeStatusSupported
    fun supportsFuel(): Boolean = fuelSupported
}
