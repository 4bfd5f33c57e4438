/*
 * Wraps the required carByToken object; decoding fails when that key is absent.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep

@Keep
@kotlinx.serialization.Serializable
data class CarByTokenData(
    val carByToken: CarByToken,
)
