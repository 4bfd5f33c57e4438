/*
 * Drives a pre-chat form. It turns the remote configuration into the list of fields to show, or,
 * in receipt mode, shows the fields already submitted with the conversation. Configuration feeds
 * preChatFields and termsAndConditions, which combine into visibleFields. validate marks each
 * visible field's error and turns on error display. submit calls the submitForm callback only when
 * every visible field is valid. All derived flows start eagerly in viewModelScope, so their values
 * are kept current from construction on.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode.ConversationStart
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode.SessionStart
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode.SubmissionReceipt
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PreChatViewModel(
    remoteConfiguration: Flow<Result<RemoteConfiguration>>,
    conversation: Flow<Result<Conversation>>,
    preChatViewMode: PreChatViewMode = ConversationStart,
    preChatFieldValueProvider: (List<PreChatField>.() -> List<PreChatField>)? = null,
    private val submitForm: () -> Unit,
) : ViewModel() {

    /**
     * Only the first form's fields are used. A result without data, or a configuration without
     * forms, yields an empty list.
     */
    private val preChatFields: StateFlow<List<PreChatField>> = remoteConfiguration
        .map { result -> result.getData()?.forms?.firstOrNull()?.formFields.orEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList(),
        )

    /**
     * Null when the result carries no data or the configuration has no terms.
     */
    val termsAndConditions: StateFlow<TermsAndConditions?> = remoteConfiguration
        .map { result -> result.getData()?.termsAndConditions }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    // Fields already submitted with the conversation: its visible pre-chat fields plus its terms and conditions.
    private val submittedFields: Flow<List<FormField>> = conversation
        .map { result ->
            result.getData()?.preChatFields
                ?.filterNot(PreChatField::isHidden)
                ?.plus(element = result.getData()?.termsAndConditions)
                ?.filterNotNull()
        }
        .filterNotNull()

    private val logger: Logger = Logger.getLogger(TAG)

    private val _displayValidationErrors = MutableStateFlow(false)

    val displayValidationErrors: StateFlow<Boolean> = _displayValidationErrors.asStateFlow()

    private val _viewMode = MutableStateFlow(preChatViewMode)
    val viewMode: StateFlow<PreChatViewMode> = _viewMode.asStateFlow()

    /**
     * The mode is read once at construction, so later changes to viewMode do not switch this
     * source. In the start modes, hidden fields are dropped, the optional provider may transform
     * the remaining list, and the terms are appended unless they are null.
     */
    val visibleFields: StateFlow<List<FormField>> = when (preChatViewMode) {
        ConversationStart, SessionStart -> combine(preChatFields, termsAndConditions) { newFields, termsAndConditions ->
            (newFields
                .filterNot(PreChatField::isHidden)
                .let { fieldsToDisplay ->
                    preChatFieldValueProvider
                        ?.invoke(fieldsToDisplay) ?: fieldsToDisplay
                } + termsAndConditions)
                .filterNotNull()
        }

        // Until the conversation yields data, the list stays at its empty initial value.
        SubmissionReceipt -> submittedFields
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    /**
     * Checks the current snapshot only. An empty list counts as valid, because all() on an empty
     * list is true.
     */
    private fun isValid() = visibleFields.value.all(FormField::isValid)

    fun submit() {
        if (isValid()) {
            submitForm()
        } else {
            logger.log(Level.INFO, "Form has not been submitted because one or more of its fields are invalid.")
        }
    }

    /**
     * Validation does not gate anything here: submit re-checks each field through isValid.
     */
    fun validate() {
        _displayValidationErrors.value = true

        // Each field's errorType is overwritten with the result of its own validate call.
        visibleFields.value.forEach { field -> field.errorType = field.validate() }
    }

    companion object {
        /**
         * Used as the logger name.
         */
        private val TAG: String = PreChatViewModel::class.java.name
    }
}
