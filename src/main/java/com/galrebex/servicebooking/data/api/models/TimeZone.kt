/*
 * Decodes a time zone from JSON; every field but typename lacks a default, so its key must appear,
 * even when null.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeZone(
    @SerialName("__typename")
    val typename: String = "",
    val id: String?,
    val baseUtcOffset: String?,
    val displayName: String?,
    val tzdbName: String?
)
