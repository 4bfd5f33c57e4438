/*
 * Groups an optional TargetItemsTitle and CarModels; both default to null, so decoding tolerates
 * either missing.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TargetItems(
    val title: TargetItemsTitle? = null,
    val carModels: CarModels? = null
)
