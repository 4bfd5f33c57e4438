package com.galrebex.volvoappui.text

/**
 * A segment becomes a link only when both tag and annotation are non-null. Otherwise onClick is
 * ignored.
 */
data class LinkTextData(
    val text: String,
    val tag: String? = null,
    val annotation: String? = null,
    val onClick: (() -> Unit)? = null
)

/** The name the checkout, consent and offer-guide screens build their link segments under. */
typealias LinkTextPart = LinkTextData
