/*
 * Serializable group of six studio car views from different angles.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every view is nullable, so a JSON null for any angle decodes.
 */
@Serializable @Keep
data class Studio(
    val threeQuartersFrontLeft: CarView?,
    val left: CarView?,
    val threeQuartersRearLeft: CarView?,
    val rear: CarView?,
    val right: CarView?,
    val front: CarView?
)
