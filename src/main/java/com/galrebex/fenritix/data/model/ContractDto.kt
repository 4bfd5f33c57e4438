/*
 * Holds one contract record for kotlinx.serialization; every property is nullable and defaults to
 * null, so a key missing from the input leaves that property null instead of failing decoding.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Serializable
@Keep
data class ContractDto(
    val activationDate: Long? = null,
    val allowedActions: List<String>? = null,
    val blockingReasons: List<BlockingReasonDto>? = null,
    val emaid: String? = null,
    val id: String? = null,
    val missingConsents: List<MissingConsentDto>? = null,
    val name: String? = null,
    val promoCodes: List<String>? = null,
    val reason: String? = null,
    val services: List<DServiceDto>? = null,
    val state: String? = null,
    val tariffChange: TariffChangeDto? = null,
    val tariffId: String? = null,
    val validTo: Long? = null,
    val validToMin: Long? = null,
    val vin: String? = null,
)
