/*
 * Serializable link holding the same fields as Link1 except target; each nullable string uses its
 * property name as the key.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class My23ConfigLink(
    val TargetWindow: String?,
    val accessibilityLabel: String?,
    val text: String?,
    val uri: String?
)
