/*
 * Serializable variables pairing a vin with group keys; EncodeDefault keeps groupKeys in the
 * encoded output even when it is left empty.
 */
package com.galrebex.graphql.data.serialization.zalvedor

import com.galrebex.graphql.data.serialization.Variables
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class VinVisualizationVariables(
        val vin: String,
        @EncodeDefault
        val groupKeys: List<String> = emptyList()
) : Variables()
