/*
 * Details nested in Partner; every field defaults to null when its key is absent.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PartnerDetails(
    val dealerId: String? = null,
    val address: Address? = null,
    val name: String? = null,
)
