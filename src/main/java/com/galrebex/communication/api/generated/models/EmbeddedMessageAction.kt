/*
 * Serializable action model in which only the type string is required.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

/**
 * Every field except type defaults to null, so decoding accepts input that leaves those fields
 * out.
 */
@Serializable
data class EmbeddedMessageAction(
    val type: String,
    val data: String? = null,
    // failure
    val failure: String? = null,
    // dismiss
    val dismiss : EmptyObject? = null,
    // open url
    val openURL: String? = null,
    // in app browser
    val inAppBrowser: EmbeddedMessageActionInAppBrowser? = null
)
