package com.galrebex.car.climate.domain.entity

/**
 * Defines the temperature unit values that can be used within the domain layer of the application.
 */
enum class TemperatureUnit {
  /** Degrees Celsius. */
  CELSIUS,

  /** Degrees Fahrenheit. */
  FAHRENHEIT,
}
