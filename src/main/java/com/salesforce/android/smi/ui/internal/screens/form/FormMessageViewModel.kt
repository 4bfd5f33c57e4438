/*
 * Drives a multi-section form for one chat entry by keeping the current section index and section
 * in a state flow that section moves update. moveSection sends each direction to a private
 * handler. Next may jump to a section named by the current single-input section, Back at the first
 * section becomes a leave request, and Submit calls the submit callback and then the dismiss
 * callback. A separate flag flow shows a leave screen, and a second leave request while it is
 * shown dismisses the form. progress is derived from the section index divided by the last index.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.message
import com.salesforce.android.smi.ui.internal.screens.form.components.SectionDirection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

internal class FormMessageViewModel(
    chatFeedEntry: ChatFeedEntry,
    private val submitForm: () -> Unit,
    private val dismissForm: () -> Unit,
) : ViewModel() {
    /**
     * Null unless the entry is a composed entry whose message is a form message, so any other
     * entry gives a form with no sections.
     */
    private val formMessage =
        when (chatFeedEntry) {
            is InternalChatFeedEntry.ComposedEntryModel -> chatFeedEntry.message
            else -> null
        } as? Message.FormMessage

    private val formContent = formMessage?.content as? FormFormat.InputsFormat

    private val sections = formContent?.sections
    /**
     * This is the index of the last section, not a count: three sections give 2, a missing list
     * gives 0, and an empty list gives -1.
     */
    private val totalSections = sections?.size?.minus(1) ?: 0

    val formTitle = formContent?.formTitle?.title ?: ""

    /**
     * Index and section change together; the flow starts at index 0 with the first section, or
     * null when there is none.
     */
    private val _currentSection = MutableStateFlow(Pair(0, sections?.firstOrNull()))

    val currentSection = _currentSection.asStateFlow()

    private val _displayLeaveScreen = MutableStateFlow(false)

    val displayLeaveScreen = _displayLeaveScreen.asStateFlow()

    /**
     * Fraction of the way to the last section: at index 1 of three sections this is 1 / 2 = 0.5.
     * When totalSections is 0 or below, the value stays 0. Eager sharing keeps the value current
     * from construction onward.
     */
    val progress =
        currentSection
            .transform { section ->
                emit(
                    totalSections
                        .takeIf { it > 0 }
                        ?.let { section.first.toFloat() / it.toFloat() }
                        ?: 0f,
                )
            }
            .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = 0f)

    private fun cancelLeaveForm() {
        _displayLeaveScreen.value = false
    }

    private fun leaveForm() {
        // A leave request while the leave screen is shown dismisses the form
        if (_displayLeaveScreen.value) {
            dismissForm()
        } else {
            _displayLeaveScreen.value = true
        }
    }

    private fun nextSection() {
        // Only a single-input section can name a next-section input id, and that id picks the jump
        // target.
        val skipSectionId = (_currentSection.value.second as? InputSection.SingleInputSection)?.nextSectionInputId

        // Finds the first single-input section whose input id matches; a miss (-1) becomes null so
        // the sequential step is used instead.
        val nextSectionIndex =
            skipSectionId?.let { skipId ->
                sections
                    ?.indexOfFirst {
                        (it as? InputSection.SingleInputSection)?.input?.id == skipId
                    }
                    ?.takeIf { it >= 0 }
            }

        // Without a jump target the index steps forward by one and stays at the last index at the
        // end: with totalSections 2 at index 2, 3 is rejected and the index stays 2.
        val newSectionIndex = nextSectionIndex ?: (_currentSection.value.first + 1).takeIf { it <= totalSections } ?: totalSections
        _currentSection.value = Pair(
            newSectionIndex,
            sections?.getOrNull(newSectionIndex),
        )
    }

    private fun previousSection() {
        // Going back from the first section is handled as a request to leave the form.
        if (_currentSection.value.first == 0) {
            leaveForm()
        } else {
            val newSectionIndex = (_currentSection.value.first - 1).coerceAtLeast(0)
            _currentSection.value = Pair(
                newSectionIndex,
                sections?.getOrNull(newSectionIndex),
            )
        }
    }

    private fun sendForm() {
        // The submit callback always runs before the dismiss callback.
        submitForm()
        dismissForm()
    }

    fun moveSection(direction: SectionDirection) {
        when (direction) {
            SectionDirection.Back -> previousSection()
            SectionDirection.Next -> nextSection()
            SectionDirection.Leave -> leaveForm()
            SectionDirection.CancelLeave -> cancelLeaveForm()
            SectionDirection.Submit -> sendForm()
        }
    }

    /**
     * Yields null only when there is no current section; every listed input kind of a single-input
     * section yields Unit.
     */
    fun validate(): Unit? =
        when (val focused = currentSection.value.second) {
            is InputSection.SingleInputSection -> {
                when (focused.input) {
                    is Input.SelectInput -> Unit
                    is Input.DatePickerInput -> Unit
                    is Input.TextInput -> Unit
                    is Input.OptionPickerInput -> Unit
                }
            }
            null -> null
        }

    companion object Factory {
        /**
         * The returned factory ignores the requested class and extras, always builds this view
         * model from the given entry and callbacks, and casts it unchecked to the requested type.
         */
        fun provideFactory(
            chatFeedEntry: ChatFeedEntry,
            submitForm: () -> Unit,
            dismissForm: () -> Unit,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                    extras: CreationExtras,
                ): T {
                    return FormMessageViewModel(
                        chatFeedEntry = chatFeedEntry,
                        submitForm = submitForm,
                        dismissForm = dismissForm,
                    ) as T
                }
            }
        }
    }
}
