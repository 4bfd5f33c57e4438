/*
 * Defines the three item kinds: search, history and suggestion.
 */
package com.galrebex.presentation.support.ui.supportsearch.adapter

enum class SupportSearchItemType {
    SEARCH,
    HISTORY,
    SUGGESTION
}
