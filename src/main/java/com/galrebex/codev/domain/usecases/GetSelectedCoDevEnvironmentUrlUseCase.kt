package com.galrebex.codev.domain.usecases

interface GetSelectedCoDevEnvironmentUrlUseCase {

    /**
     * Returns the URL of the currently selected environment.
     * @return [Result] with a [String] with the URL of the currently selected environment.
     */
    suspend operator fun invoke(): Result<String>

    /**
     * Empty companion so factory extensions can be called on the interface.
     */
    companion object
}
