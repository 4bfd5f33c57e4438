/*
 * Consent-screen navigation; every action does nothing by default, so implementations override
 * only what they need.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.presentation.ScreenCloser

interface ConsentNavigation : ScreenCloser {
    fun openDocument(url: String?) {}
    fun openWebPage(url: String) {}
    fun finishWithResult(accept: Boolean) {}
}
