/*
 * Models one cloud OTA software record: version pair, identifiers, state with timestamp, and
 * description, all kept as unparsed strings.
 */
package com.galrebex.car.software.data.ota.information.cloud

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Suppress("ConstructorParameterNaming")
data class OtaSwInfoDto(
    val consumerSwVersion: ConsumerSwVersionDto,
    val ecomOrderId: String?,
    val ecomProductId: String?,
    val estimatedInstallationTime: String?,
    val qbCode: String?,
    val softwareId: String,
    val sourceLangLocale: String?,
    val state: String,
    val stateTimestamp: String,
    val swDescription: SoftwareDescriptionDto,
)
