/*
 * Keeps the chat page's view state for its callers: a nullable settings field, a view state flow
 * that starts at Loading, and two text flows derived from the latest chat info response.
 * updateChatInfoResponse writes into a private state flow, and termsAndConditions and
 * informationNotice each map that flow and share the result in the given scope.
 */
package com.galrebex.presentation.support.ui.chatpage

import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings
import com.galrebex.support.contactinfo.ChatInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ChatPageViewDataMapper(
    coroutineScope: CoroutineScope,
) : ChatPageView {

    override var chatSettings: ChatSettings? = null
    private val termsAndConditionsState = MutableStateFlow<ChatInfoResponse?>(null)
    /**
     * Emits null until a response has been pushed, and also when the pushed response has no terms
     * text; the mapping only runs while something collects.
     */
    override val termsAndConditions: StateFlow<String?> = termsAndConditionsState.map {
        it?.termsAndConditions
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override val informationNotice: StateFlow<String?> = termsAndConditionsState.map {
        it?.informationNotice
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    override val viewState: MutableStateFlow<CarCalneToViewOrchestrator> =
        MutableStateFlow(
            CarCalneToViewOrchestrator.Loading,
        )

    /**
     * The lambda ignores the old value, so this is a plain replace, and an equal value is not
     * re-emitted by the state flow.
     */
    override fun setViewState(viewState: CarCalneToViewOrchestrator) {
        this.viewState.update { viewState }
    }

    /**
     * Plain field with no flow behind it, so readers only see new settings when they read it
     * again.
     */
    override fun updateChatSettings(chatSettings: ChatSettings) {
        this.chatSettings = chatSettings
    }

    override fun updateChatInfoResponse(chatInfoResponse: ChatInfoResponse) {
        termsAndConditionsState.update { chatInfoResponse }
    }
}
