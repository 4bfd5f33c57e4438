/*
 * Holds an optional JssValue; @Keep stops code shrinking from removing this class.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ImageJss(
    val value: JssValue? = null
)
