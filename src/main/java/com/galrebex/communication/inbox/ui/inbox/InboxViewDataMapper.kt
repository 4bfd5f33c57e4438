/*
 * Keeps the inbox screen's state in state flows: handleResult turns a grouped message result into
 * flat rows, and the selection methods edit a set of row indices. The indices are positions in the
 * flat list held by items, which includes heading rows, so they point to different rows whenever a
 * new result replaces that list. selectionActive is derived from selectedIndices and is shared in
 * the given scope only while it is collected, staying active for five seconds after the last
 * collector leaves.
 */
package com.galrebex.communication.inbox.ui.inbox

import inbox.InboxMessageView
import inbox.InboxResult
import kotlinx.collections.immutable.toImmutableList
import state.ScreenState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Inbox data mapper implementation linking the logic from orchestrator with the UI from the Screen.
 * It used for taking data inputs from orchestrator and translates them into go usable data structures to be used by Screen.
 */
public class InboxViewDataMapper internal constructor(
    coroutineScope: CoroutineScope,
) : InboxViewContract.InboxViewModel {
    override val viewState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Ready)

    internal val hasNextPage = MutableStateFlow(false)
    public val messageGroups: MutableStateFlow<Map<String, List<InboxMessageView>>> =
        MutableStateFlow(mapOf())

    internal val messages: MutableStateFlow<List<InboxMessageView>> = MutableStateFlow(listOf())

    override val items: MutableStateFlow<InboxState> = MutableStateFlow(InboxState.empty)

    override val selectedIndices = MutableStateFlow<Set<Int>>(setOf())

    override val selectionModeState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * This is the same flow instance as selectionModeState, so a write through either name is seen
     * through both.
     */
    internal val selectionMode: MutableStateFlow<Boolean> = selectionModeState

    override val selectionActive: StateFlow<Boolean> = selectedIndices
        .map { it.isNotEmpty() }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds), false)

    /**
     * Throws if index is outside the row list, and returns null for heading rows.
     */
    override fun getMessage(index: Int): InboxMessageView? {
        return (items.value.inboxItems[index] as? InboxItem.MessageItem)?.holder?.message
    }

    override fun toggleSelection(index: Int) {
        selectionModeState.value = true
        // Copies the set so that a new value is assigned; changing the stored set in place would
        // not make the flow emit.
        val currentSelection = selectedIndices.value.toMutableSet()
        if (currentSelection.contains(index)) {
            currentSelection.remove(index)
        } else {
            currentSelection.add(index)
        }
        selectedIndices.value = currentSelection
    }

    override fun handleResult(result: InboxResult) {
        if (result.messages.isNotEmpty()) {
            // Each group becomes its key as a heading row followed by its messages, so {A:[m1,m2],
            // B:[m3]} gives the rows A, m1, m2, B, m3.
            items.update {
                InboxState(
                    inboxItems = result.messages.map {
                        listOf(InboxItem.TitleItem(title = it.key)) + it.value.map { message ->
                            InboxItem.MessageItem(holder = InboxMessageHolder(message))
                        }
                    }.flatten().toImmutableList(),
                )
            }
            viewState.value = ScreenState.Failed
            messageGroups.value = result.messages
            hasNextPage.value = result.hasErrors
        } else {
            // An empty result keeps the previous rows, and only viewState changes, chosen by
            // hasErrors.
            if (!result.hasErrors) {
                viewState.value = ScreenState.Idle
            } else {
                viewState.value = ScreenState.Busy
            }
        }
    }

    override fun refresh() {
        selectedIndices.value = mutableSetOf()
        selectionModeState.value = false
    }

    override fun deleteSelected() {
        if (!isAllSelected()) {
            selectionModeState.value = !selectionModeState.value
        } else {
            refresh()
        }
    }

    override fun isAllSelected(): Boolean {
        return selectionMode.value
    }

    override fun deleteAll() {
        selectionModeState.value = false
        selectedIndices.value = mutableSetOf()
    }

    /**
     * This has a side effect: while selection mode is on, it toggles index and reports true.
     */
    override fun isSelected(index: Int): Boolean {

        return if (isAllSelected()) {
            toggleSelection(index)
            true
        } else {
            false
        }
    }

    /**
     * Heading rows among the selected indices are dropped, and the result follows the set's
     * iteration order rather than row order.
     */
    override fun getMessages(): List<InboxMessageView> {
        return selectedIndices.value
            .map { i -> items.value.inboxItems[i] }
            .filterIsInstance<InboxItem.MessageItem>()
            .map { it.holder.message }
    }
}
