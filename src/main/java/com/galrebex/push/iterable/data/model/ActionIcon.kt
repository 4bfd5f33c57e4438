/*
 * Serializable pair of an icon's image name and type, both null by default.
 */
package com.galrebex.push.iterable.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ActionIcon(
    var imageName: String? = null,
    var iconType: String? = null
)
