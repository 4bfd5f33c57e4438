/*
 * Serializable group that holds a section description and the NorviVioEntity records listed under
 * it.
 */
package com.galrebex.car.garage.data.experimental.inputvin.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class NorviVioSectionEntity(
    val description: String,
    val vinList: List<NorviVioEntity>,
)
