package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

/**
 * Close channels and clear the status of the toggle plug and charge use case.
 */
public fun interface CloseToggleLanveZoChannelAndClearStatusUseCase {

    /**
     * Synchronous with no result, so callers cannot observe whether clearing succeeded.
     */
    public operator fun invoke()

    public companion object Factory
}
