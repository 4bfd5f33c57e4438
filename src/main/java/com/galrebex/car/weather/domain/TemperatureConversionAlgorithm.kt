package com.galrebex.car.weather.domain

/**
 * Defines the available algorithms for converting temperature values.
 */
public enum class TemperatureConversionAlgorithm {
    /**
     * The standard formulas for converting between Celsius and Fahrenheit.
     */
    PHYSICAL,

    /**
     * A non-physical conversion algorithm used by the car's climate module.
     */
    VOLVO_CLIMATE_MODULE,
}
