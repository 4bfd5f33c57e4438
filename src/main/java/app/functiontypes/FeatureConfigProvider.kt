/*
 * Suspending invokable type that returns a DsbUnavailableConfiguration, or a failure held in
 * Kotlin's Result.
 */
package app.functiontypes

import com.galrebex.servicebooking.domain.model.featureflags.DsbUnavailableConfiguration

interface FeatureConfigProvider {
    suspend operator fun invoke(): Result<DsbUnavailableConfiguration>

    companion object
}
