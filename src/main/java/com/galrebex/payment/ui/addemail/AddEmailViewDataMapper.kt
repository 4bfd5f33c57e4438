/*
 * Keeps the add-email screen's inputs as flows and combines them into one UI state. setEmail,
 * setUrl, setLoading and emitMessage feed the inputs, and uiState passes all five streams to the
 * UI mapper. A new email hides and clears any shown message, while an emitted message id shows it.
 */
package com.galrebex.payment.ui.addemail

import contract.AddEmailDataMapper
import mapper.AddEmailUIMapper
import model.CustomerDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class AddEmailViewDataMapper(
    private val addEmailUIMapper: AddEmailUIMapper,
    scope: CoroutineScope,
) : AddEmailDataMapper {
    
      private val email = MutableStateFlow("")

  
    private val normalizedEmail: StateFlow<String> = email
        .map { raw -> raw.replace(" ", "") }
        .stateIn(scope, SharingStarted.Eagerly, email.value)

    
      /**
       * No replay or buffer, so an id emitted while uiState has no collector is dropped.
       */
      private val messageIds = MutableSharedFlow<Int>()
    
      private val isLoading = MutableStateFlow(false)

    // Hidden whenever the email changes, shown whenever a message is emitted
    private val messageVisibility =
        merge(
           normalizedEmail.map { false },
            messageIds.map { true },
        )

    // Cleared whenever the email changes, otherwise the latest emitted message id
    private val messageTriggers =
        merge(
            normalizedEmail.map { null },
            messageIds,
        )

    
      private val url = MutableStateFlow<String?>(null)

    override fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * Until every source has emitted, and while nobody collects, the initial state is held.
     */
    override val uiState: StateFlow<AddEmailUiState> =
        combine(
           normalizedEmail,
            url,
            isLoading,
            messageVisibility,
            messageTriggers,
            addEmailUIMapper::toUiState,
        ).stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            AddEmailUiState.initialState(),
        )

    override val emailViewData: CustomerDetails
        get() = CustomerDetails(normalizedEmail.value)

    override fun setUrl(url: String) {
        this.url.value = url
    }

    override suspend fun emitMessage(messageId: Int) {
        messageIds.emit(messageId)
    }

    override fun setEmail(email: String) {
       this.email.value = email;
    }
}
