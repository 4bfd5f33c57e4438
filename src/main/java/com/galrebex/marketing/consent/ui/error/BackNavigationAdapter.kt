package com.galrebex.marketing.consent.ui.error

import com.galrebex.presentation.ScreenCloser

/**
 * Helps to navigate back.
 */
internal class BackNavigationAdapter(
    private val backNavigation: ScreenCloser
) : ScreenCloser {

    /**
     * Closes Marketing Consent error screen
     */
    override fun close() {
        // Delegates straight to the wrapped closer and adds nothing itself.
        backNavigation.close()
    }

}
