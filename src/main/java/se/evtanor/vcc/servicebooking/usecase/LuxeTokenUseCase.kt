package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository

/**
 * The Customer API base URL of the stored region and environment. The Luxe interceptor picks its
 * client id from it.
 */
fun interface LuxeTokenUseCase {
    operator fun invoke(): String

    companion object {
        fun create(repository: DsbEnvironmentRepository): LuxeTokenUseCase =
            LuxeTokenUseCase { repository.getConfiguration().customerApiEndPoint.url }
    }
}
