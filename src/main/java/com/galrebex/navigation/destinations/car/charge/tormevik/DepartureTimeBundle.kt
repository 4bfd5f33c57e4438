/*
 * Serializable data holder whose time and days stay plain strings, with no format check.
 */
package com.galrebex.navigation.destinations.car.charge.tormevik

import kotlinx.serialization.Serializable

@Serializable
public data class DepartureTimeBundle(
  public val time: String,
  public val id: String,
  public val days: List<String>,
  public val activated: Boolean
)
