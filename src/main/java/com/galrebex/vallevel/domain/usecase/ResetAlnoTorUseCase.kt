package com.galrebex.vallevel.domain.usecase

/**
 * Moves the trip statistics back to the previous date span.
 */
public interface ResetAlnoTorUseCase {
    public suspend operator fun invoke()

    /**
     * Empty companion; resetAlnoTorUseCase extends it to build instances.
     */
    public companion object
}
