/*
 * Singleton Signal for the lights, not one of the HonkFlashSignal cases.
 */
package com.galrebex.car.honkandflash

object Lights : Signal
