/*
 * Wraps the required carByVin object, which holds the Car inside it.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarByVinData(
    val carByVin: CarByVin
)
