/*
 * Immutable value holding one content item's URL, title, body, optional disclaimer and two display
 * flags.
 */
package com.galrebex.ordertracking.ui.landing

data class ContentPayload(
    val contentUrl: String,
    val contentTitle: String,
    val contentBody: String,
    val disclaimer: String?,
    val isVideo: Boolean,
    val showFeedback: Boolean
)
