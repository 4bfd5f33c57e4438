package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Use this class to specify whether the user has consented to the category in the channel.
 * @param category - The recipient of the communication
 * @param channel - through which messages may be sent
 * @param consented - demonstrates the opt-in or opt-out status.
 */
@Serializable
@Keep
public data class ConsentSettingDto(
    val category: String,
    val channel: String,
    val consented: Boolean
)
