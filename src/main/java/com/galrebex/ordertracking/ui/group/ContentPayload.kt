/*
 * Holds the fields needed to present one content item; disclaimer and short description may be
 * null.
 */
package com.galrebex.ordertracking.ui.group

data class ContentPayload(
    val contentUrl: String,
    val contentTitle: String,
    val contentBody: String,
    val disclaimer: String?,
    val shortDescription: String?,
    val isVideo: Boolean,
    val showFeedback: Boolean
)
