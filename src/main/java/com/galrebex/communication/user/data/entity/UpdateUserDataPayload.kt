package com.galrebex.communication.user.data.entity

import androidx.annotation.Keep
import com.galrebex.communication.api.common.request.AppCommunicationRequestPayload
import kotlinx.serialization.Serializable

/**
 * The payload data sent along with an update user data request.
 * @property mergeNestedObjects Whether nested objects are merged.
 * @property dataFields The object holding the specific values of the user data to update.
 * @property preferUserId Whether the user id is preferred.
 */
@Keep
@Serializable
public data class UpdateUserDataPayload(
    val mergeNestedObjects: Boolean,
    val dataFields: UpdateUserDataPayloadDataFields,
    val preferUserId: Boolean,
) : AppCommunicationRequestPayload()
