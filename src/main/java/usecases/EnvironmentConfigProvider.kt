package usecases

import booking.model.CustomerApiConfigModel

/**
 * The configuration of the selected service booking environment. Implemented by
 * DsbEnvironmentConfigProvider.
 */
interface EnvironmentConfigProvider {
    operator fun invoke(): CustomerApiConfigModel
}
