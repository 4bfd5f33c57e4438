/*
 * Serializable wrapper nesting one OptionContent under a required content field.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OptionsContent(val content: OptionContent)
