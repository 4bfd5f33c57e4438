/*
 * Implements ScreenCloser by passing each close() call straight to the wrapped ScreenCloser.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import com.galrebex.presentation.ScreenCloser

public class BackNavigationWrapper(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
