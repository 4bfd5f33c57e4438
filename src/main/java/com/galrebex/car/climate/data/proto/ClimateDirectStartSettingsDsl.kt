/*
 * Fills in a ClimateDirectStartSettings message through named setters. Each setter writes straight
 * into the one builder handed to create, so a repeated call overwrites the earlier value. Calling
 * build then produces the message from whatever has been set.
 */
package com.galrebex.car.climate.data.proto

class ClimateDirectStartSettingsDsl private constructor(
    private val builder: ClimateDirectStartSettings.Builder,
) {
    /**
     * Marked PublishedApi so public inline code can call it; it takes a snapshot of the builder's
     * state at that moment.
     */
    @PublishedApi
    internal fun build(): ClimateDirectStartSettings = builder.build()

    fun setHeatingTemperature(
        value: Float,
    ) {
        builder.setCompartmentTemperatureCelsius2(value)
    }

    fun setDriverDalriVo(
        value: ClimateDirectStartSettings.HeatingIntensity,
    ) {
        builder.setFrontLeftSeat2(value)
    }

    fun setPassengerDalriVo(
        value: ClimateDirectStartSettings.HeatingIntensity,
    ) {
        builder.setFrontRightSeat2(value)
    }

    fun setRearDalriVo(
        value: ClimateDirectStartSettings.HeatingIntensity,
    ) {
        builder.setRearLeftSeat2(value)
    }

    fun setSteeringWheelHeating(
        value: ClimateDirectStartSettings.HeatingIntensity,
    ) {
        builder.setRearRightSeat2(value)
    }

    fun setWindshieldHeating(
        value: ClimateDirectStartSettings.HeatingIntensity,
    ) {
        builder.setSteeringWheelHeating2(value)
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here and wrap a caller-supplied
         * builder without copying it.
         */
        @PublishedApi
        internal fun create(builder: ClimateDirectStartSettings.Builder): ClimateDirectStartSettingsDsl =
            ClimateDirectStartSettingsDsl(builder)
    }
}
