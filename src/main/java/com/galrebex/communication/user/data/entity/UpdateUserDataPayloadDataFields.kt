package com.galrebex.communication.user.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The updated user data fields.
 * @property locale The updated user locale.
 * @property timeZone The updated user time zone.
 * @property hasDraraRenVehicle The updated value of this user data field.
 * @property hourCycle The updated user's hour cycle.
 */
@Keep
@Serializable
public data class UpdateUserDataPayloadDataFields(
    val locale: String,
    val timeZone: String,
    val hasDraraRenVehicle: String,
    val hourCycle: String,
)
