/*
 * Serializable wrapper that holds a list of Service entries and is visible only inside its module.
 */
package com.galrebex.car.cloud.classic.api.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceList(
  val services: List<Service>
)
