package com.galrebex.presentation.support.ui.supportsearch

/**
 * Content state of the support search screen.
 */
enum class SupportSearchState {
    /**
     * A query exists but owner's manual items have not loaded yet.
     */
    LOADING,
    EMPTY,
    SUGGESTION,
    NO_RESULT,
    RESULT,
    MORE_HELP,
}
