package com.galrebex.graphql.data.serialization.zalvedor.current

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The car that the queried VIN resolves to.
 */
@Serializable
@Keep
data class CarByVin(
    val car: Car
)
