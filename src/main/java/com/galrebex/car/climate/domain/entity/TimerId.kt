/*
 * Describes a timer identifier as a sealed set of three variants: no timer, an integer, or a
 * string. Each variant is both Parcelable and Serializable.
 */
package com.galrebex.car.climate.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
public sealed class TimerId : Parcelable {
    @Parcelize
    @Serializable
    public data object None : TimerId()

    /**
     * This is a member extension, so it is callable only where a TimerId is the dispatch receiver,
     * for example inside with(id) { id.toDisplayString() }.
     */
    public fun TimerId.toDisplayString(): String = when (this) {
        None -> "None"
        is Number -> value.toString()
        is Uuid -> value
    }

    @Parcelize
    @Serializable
    public data class Number(
        val value: Int,
    ) : TimerId()

    @Parcelize
    @Serializable
    public data class Uuid(
        val value: String,
    ) : TimerId()
}
