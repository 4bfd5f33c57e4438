/*
 * Maps the response's data object; carByVin is required, since it has no default.
 */
package com.galrebex.graphql.data.serialization.ota

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Data(val carByVin: CarByVin)
