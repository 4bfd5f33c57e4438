/*
 * Serializable model whose only field nests a ThreeQuartersFrontLeft, which in turn carries Sizes.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Studio(
   val threeQuartersFrontLeft: ThreeQuartersFrontLeft
)
