package com.galrebex.uicompose.text

import androidx.compose.ui.text.AnnotatedString

/**
 * One piece of a [LinkText]: plain text, or, with a [tag] and a [url], a link whose tap hands the
 * tapped annotation (tag and url) to [onClick].
 */
data class LinkTextItem(
    val text: String,
    val tag: String? = null,
    val url: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
) {
    /** The string annotated under [tag]. */
    val annotation: String? = url
}

typealias LinkData = LinkTextItem
