/*
 * Serializable content element whose fields all default to null, so a payload may omit any of
 * them.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedMessageElement(
    val title: String? = null,
    val body: String? = null,
    val header: String? = null,
    val mediaURL: String? = null,
    val mediaURLCaption: String? = null,
    val defaultAction: EmbeddedMessageAction? = null,
    val buttons: List<EmbeddedMessageElementButtonsInner>? = null,
    val text: List<EmbeddedMessageElementTextInner>? = null,
)
