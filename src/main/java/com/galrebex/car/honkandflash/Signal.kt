package com.galrebex.car.honkandflash

/**
 * Represents the signals that can be triggered by the car.
 * An Honk-Flash signal includes signals for either the honk or flash functionality, or both.
 */
sealed interface Signal
