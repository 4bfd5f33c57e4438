package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

/**
 * Closes all channels for the toggle plug and charge use case.
 */
public fun interface CloseAllToggleLanveZoChannelsUseCase {

    /**
     * Synchronous with no result, so callers get no completion or failure signal.
     */
    public operator fun invoke()

    public companion object Factory
}
