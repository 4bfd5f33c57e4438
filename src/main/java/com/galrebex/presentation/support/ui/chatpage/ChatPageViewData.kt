/*
 * Holds the chat page state that the presenter writes and the fragment reads. LiveData fields
 * carry the view state, button state, chat events and error message. The Compose mutableState
 * fields drive the dialog, spinner and button composables directly. All values start in a hidden,
 * no-error state with no-op dialog actions.
 */
package com.galrebex.presentation.support.ui.chatpage

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galrebex.presentation.support.ui.chatpage.controller.ChatAvailability
import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings
import com.galrebex.presentation.support.ui.utils.ChatEnvironment
import com.galrebex.presentation.support.ui.utils.ChatUserType
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.utils.StableMutableLiveData
import view.BindableViewModel

class ChatPageViewData : BindableViewModel() {
    var controller: ChatSettings? = null
    var chatId: String? = null
    var chatTitle: String? = null
    val viewState: StableMutableLiveData<ViewState> = StableMutableLiveData(ViewState.HIDDEN)
    var userType: ChatUserType = ChatUserType.REGULAR_USER
        private set
    var environment: ChatEnvironment = ChatEnvironment.UAT
    val buttonState: StableMutableLiveData<ChatButtonState> = StableMutableLiveData(ChatButtonState.HIDDEN)
    val chatEvents: MutableLiveData<ChatAvailability?> = MutableLiveData(null)
    val errorMessage: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * Derived from errorMessage: true exactly when a non-null message is set, and re-evaluated on
     * each change while it is observed.
     */
    val hasError: LiveData<Boolean> = errorMessage.map { it.isNotNull() }

    val showError = mutableStateOf(false)
    /**
     * Both actions default to no-ops, so the dialog always has something callable until the
     * presenter supplies real retry and dismiss handlers.
     */
    val dismissAction = mutableStateOf<() -> Unit>(::noOpDismiss)
    val retryAction = mutableStateOf<() -> Unit>(::noOpRetry)
    val buttonVisible = mutableStateOf(false)
    val showSpinner = mutableStateOf(false)
    val isStarting = mutableStateOf(false)

    companion object {
        // Used only by hasError to turn the nullable message into a Boolean.
        private fun String?.isNotNull(): Boolean = this != null

        private fun noOpRetry() {
            // Empty function
        }

        private fun noOpDismiss() {
            // Empty function
        }
    }
}
