/*
 * Singleton Signal with no fields, not one of the HonkFlashSignal cases.
 */
package com.galrebex.car.honkandflash

object Off : Signal
