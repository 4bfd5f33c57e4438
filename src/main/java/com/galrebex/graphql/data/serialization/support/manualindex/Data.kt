/*
 * Root decoded payload: a missing or null carByVin makes decoding throw.
 */
package com.galrebex.graphql.data.serialization.support.manualindex

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Data(
    val carByVin: CarByVin
)
