/*
 * Identifies a timer as absent, by integer or by string; the class and its variants are all marked
 * for kotlinx.serialization.
 */
package com.galrebex.car.climate.data.model

import kotlinx.serialization.Serializable

@Serializable
sealed class TimerId {
    @Serializable
    data object None : TimerId()

    @Serializable
    data class Number(val value: Int) : TimerId()

    @Serializable
    data class Uuid(val value: String) : TimerId()
}
