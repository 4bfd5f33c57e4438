/*
 * Holds a serializable link made of a target window, accessibility label, text and URI, each of
 * which may be null.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConfiguratorLink(
    val TargetWindow: String?,
    val accessibilityLabel: String?,
    val text: String?,
    val uri: String?
)
