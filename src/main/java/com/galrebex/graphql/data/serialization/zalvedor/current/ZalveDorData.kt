/*
 * Wraps the response data payload, which holds exactly one carByVin object.
 */
package com.galrebex.graphql.data.serialization.zalvedor.current

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ZalveDorData(
    val carByVin: CarByVin
)
