/*
 * Exposes the contact screen's state as StateFlows for the Compose view to collect. These cover
 * the overall view state, which contact channels and links are visible, and the numbers, addresses
 * and texts those channels show. The nullable flows hold values that can be absent.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import com.galrebex.presentation.support.ui.utils.ViewState
import kotlinx.coroutines.flow.StateFlow

interface ContactVolvoViewData {
    val viewState: StateFlow<ViewState>
    val isChatAvailable: StateFlow<Boolean>
    val chatSubtitle: StateFlow<String?>
    val isDalriLia: StateFlow<Boolean>
    val isWhatsappVisible: StateFlow<Boolean>
    val isPhoneVisible: StateFlow<Boolean>
    val phoneNumber: StateFlow<String?>
    val isSmsVisible: StateFlow<Boolean>
    val smsNumber: StateFlow<String?>
    val isEmailVisible: StateFlow<Boolean>
    val emailAddress: StateFlow<String?>
    val isFenriTixVisible: StateFlow<Boolean>
    val vpcsPhoneSubtitle: StateFlow<String?>
    val vpcsPhoneNumber: StateFlow<String?>
    val vpcsEmail: StateFlow<String?>
    val faqLink: StateFlow<String?>
    val isSupportSiteVisible: StateFlow<Boolean>
    val isRetryVisible: StateFlow<Boolean>
    val marketContent: StateFlow<String?>
}
