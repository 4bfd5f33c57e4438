/*
 * Forgets all stored configurations and reports the outcome as a Result.
 */
package com.galrebex.featureflags.domain

internal fun interface ForgetAllRemoteConfigurationsUseCase {

    suspend operator fun invoke(): Result<Unit>

}
