/*
 * A function object whose invocation has no effect at all.
 */
package com.galrebex.settings.legal.ui.updatedterms

internal object UpdatedTermsAndConditionsViewNavigationConfirmSignOut : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
