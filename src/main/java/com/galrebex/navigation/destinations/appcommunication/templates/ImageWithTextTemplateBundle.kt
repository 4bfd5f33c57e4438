/*
 * Holds an image-with-text message's identifiers, texts and feedback flag as one immutable
 * serializable value.
 */
package com.galrebex.navigation.destinations.appcommunication.templates

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires all of them by default.
 */
@Serializable
data class ImageWithTextTemplateBundle(
    val messageId: String,
    val imageUrl: String,
    val screenTitle: String,
    val textTitle: String,
    val textBody: String,
    val disclaimer: String?,
    val groupId: Int?,
    val orderId: String?,
    val showFeedback: Boolean,
)
