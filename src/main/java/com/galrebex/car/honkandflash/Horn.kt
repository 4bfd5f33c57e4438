/*
 * Singleton Signal for the horn, not one of the HonkFlashSignal cases.
 */
package com.galrebex.car.honkandflash

object Horn : Signal
