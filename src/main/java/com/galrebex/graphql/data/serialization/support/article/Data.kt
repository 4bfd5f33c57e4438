/*
 * Serializable root holding carByVin, which has no default, so decoding fails when that field is
 * missing.
 */
package com.galrebex.graphql.data.serialization.support.article

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable @Keep data class Data(val carByVin: CarByVin)
