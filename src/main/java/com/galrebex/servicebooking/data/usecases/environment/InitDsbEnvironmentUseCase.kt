package com.galrebex.servicebooking.data.usecases.environment

/**
 * Sets up the service booking environment for the selected region and environment. Implemented by
 * InitDsbEnvironmentUseCaseImpl.
 */
interface InitDsbEnvironmentUseCase {
    fun invoke()
}
