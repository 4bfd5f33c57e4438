/*
 * Holds one decoded currency record.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

/**
 * Input that lacks code or symbol fails to decode because they have no defaults, but an explicit
 * null is accepted.
 */
@Serializable
data class CurrencySource(
    val id: Long? = null,
    val name: String? = null,
    val code: String?,
    val symbol: String?,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
