package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import androidx.lifecycle.MutableLiveData
import com.galrebex.presentation.support.domain.ChatMessage
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.utils.StableMutableLiveData
import view.BindableViewModel

class ConversationViewModel : BindableViewModel() {
    /**
     * States of Conversation Chat Page
     */
    val viewState: StableMutableLiveData<ViewState> = StableMutableLiveData(ViewState.LOADING)

    /**
     * Represents Conversation
     */
    val messages: StableMutableLiveData<MutableList<ChatMessage>> =
        StableMutableLiveData(mutableListOf())

    /**
     * Text that is entered inside message bar
     */
    val inputText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Indicates whether the typing indicator is shown
     */
    val typingIndicator = StableMutableLiveData(false)
}
