/*
 * Holds one serializable label and text pair; both values are required, non-null strings.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class EmbeddedMessageElementTextInner(
    val label: String,
    val text: String,
)
