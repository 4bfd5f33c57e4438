/*
 * Holds one feature record: a numeric uniqueId defaulting to 0, its id, product and free-form
 * custom map, plus the same targeting fields that FeatureQuery carries.
 */
package com.galrebex.vocconfigurationapi.model

import androidx.annotation.Keep

@Keep
data class FeatureEntity(
    val uniqueId: Long = 0L,
    val id: String?,
    val product: String?,
    val custom: Map<String,Any?>?,
    val client: String?,
    val vin: String?,
    val vehicleMarket: String?,
    val typeCode: String?,
    val modelYear: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val uuid: String?,
    val clientVersion: String?,
    val clientEnvironment: String?
)
