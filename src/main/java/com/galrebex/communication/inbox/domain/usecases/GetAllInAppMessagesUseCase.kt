package com.galrebex.communication.inbox.domain.usecases

import inbox.InboxResult

/**
 * UseCase for getting all in-app messages.
 */
interface GetAllInAppMessagesUseCase {
    /**
     * Returns the in-app messages selected by [params].
     */
    suspend fun execute(params: Params): InboxResult

    /**
     * Filter for which messages to get.
     */
    enum class Filter {
        ShowAll,
        OnlyInbox,
    }

    /**
     * Without an argument the filter is OnlyInbox, not ShowAll.
     */
    data class Params(
        val filter: Filter = Filter.OnlyInbox,
    )

    /**
     * Empty companion so factories can be attached as extension functions.
     */
    companion object
}
