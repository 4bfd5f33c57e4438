package com.galrebex.support.ui.supportsearch

/**
 * What the search screen shows; SupportSearchViewDataMapper picks it from the term and the lists.
 */
enum class SupportSearchViewState {
    /** The manual's articles have not arrived yet. */
    Loading,

    /** No term, and neither viewed nor suggested articles to offer. */
    NoResults,

    /** No term yet; the viewed and suggested articles are offered. */
    Searching,

    /** A term that matches no article. */
    Suggestions,

    /** A term with matching articles. */
    SearchResults,
}
