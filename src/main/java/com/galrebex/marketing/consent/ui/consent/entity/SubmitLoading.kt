package com.galrebex.marketing.consent.ui.consent.entity

/**
 * Records which submit button, if either, shows loading; None means neither does.
 */
internal enum class SubmitLoading {
    None,
    PositiveButton,
    NegativeButton,
}
