/*
 * Serializable alarm record with optional coordinates and a timestamp.
 */
package com.galrebex.car.cloud.classic.api.dto

import cloud.ellazo.IsoDateSerializer
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing keys still decode; timestamp uses IsoDateSerializer.
 */
@Serializable
data class TheftAlarm(
  val longitude: Double? = null,
  val latitude: Double? = null,
  @Serializable(with = IsoDateSerializer::class)
  val timestamp: Long? = null
)
