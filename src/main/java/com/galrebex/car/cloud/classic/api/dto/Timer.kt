/*
 * Serializable pair of an optional time string and an optional boolean state.
 */
package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class Timer(val time: String? = null, val state: Boolean? = null)
