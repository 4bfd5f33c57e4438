/*
 * Builds a use case that, when invoked, returns the repository's load Result unchanged.
 */
package se.evtanor.vcc.featuretoggle

internal fun LoadPreSignInFeaturesUseCase.Companion.build(
    preSignInFeatureToggleRepository: PreSignInFeatureToggleRepository
) = object : LoadPreSignInFeaturesUseCase {
        override suspend fun invoke(): Result<Unit> {
            return preSignInFeatureToggleRepository.load()
        }
    }
