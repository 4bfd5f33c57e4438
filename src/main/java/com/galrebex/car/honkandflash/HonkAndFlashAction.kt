/*
 * Sealed set of three signals: flash only, honk only, or both together.
 */
package com.galrebex.car.honkandflash

sealed interface HonkAndFlashAction : Signal {
    data object Flash : HonkAndFlashAction

    data object Honk : HonkAndFlashAction

    data object HonkAndFlash : HonkAndFlashAction
}
