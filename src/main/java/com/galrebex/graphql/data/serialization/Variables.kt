/*
 * Abstract marker type whose serialization is routed through VariablesSerializer.
 */
package com.galrebex.graphql.data.serialization

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable(with = VariablesSerializer::class)
@Keep
abstract class Variables
