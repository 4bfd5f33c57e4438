/*
 * Serializable link with window, accessibility label, target, text and URI, all nullable strings;
 * @Keep stops shrinking from stripping it.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Link1(
    val TargetWindow: String?,
    val accessibilityLabel: String?,
    val target: String?,
    val text: String?,
    val uri: String?,
)
