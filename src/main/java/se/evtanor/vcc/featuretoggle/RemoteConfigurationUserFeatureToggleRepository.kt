package se.evtanor.vcc.featuretoggle

import com.galrebex.featureflags.domain.FeatureFlagsRepository

/**
 * The user feature toggles are the remote configurations loaded for the user; clearing them
 * forgets the user's configurations (the sign-out path).
 */
class RemoteConfigurationUserFeatureToggleRepository(
    private val featureFlagsRepository: FeatureFlagsRepository,
) : UserFeatureToggleRepository {

    override suspend fun clear() {
        featureFlagsRepository.forgetUserFeatureFlags()
    }
}
