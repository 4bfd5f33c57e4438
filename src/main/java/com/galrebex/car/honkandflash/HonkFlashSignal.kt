/*
 * Three singleton signals: flash, honk, or both together as one choice.
 */
package com.galrebex.car.honkandflash

sealed interface HonkFlashSignal : Signal {

    data object Flash : HonkFlashSignal
    data object Honk : HonkFlashSignal
    data object HonkAndFlash : HonkFlashSignal
}
