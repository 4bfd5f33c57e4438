package com.galrebex.presentation.support.ui.contactvolvo

import com.galrebex.presentation.support.ui.utils.ViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only state for the composable. Each StateFlow always holds a current value, so the view can
 * read it at once without waiting for an emission.
 */
interface ContactVolvoViewData {
    val supportTitle: StateFlow<String?>
    val vinText: StateFlow<String?>
    val emailAddress: StateFlow<String?>
    val emailSubject: StateFlow<String?>
    val marketContent: StateFlow<String?>
    val isWhatsappVisible: StateFlow<Boolean>
    val isCustomerCareChatVisible: StateFlow<Boolean>
    val countryCode: StateFlow<String?>
    val whatsappNumber: StateFlow<String?>
    val isCbv: StateFlow<Boolean>
    val isDanaosSupported: StateFlow<Boolean>
    val isFenriTixVisible: StateFlow<Boolean>
    val isChatAvailable: StateFlow<Boolean>
    val isLoading: StateFlow<Boolean>
    val viewState: StateFlow<ViewState>
    val smsNumber: StateFlow<String?>
    val phoneNumber: StateFlow<String?>
    val isSmsVisible: StateFlow<Boolean>
    val isPhoneVisible: StateFlow<Boolean>
}
