/*
 * Reads the cached experiment configuration stored under the given id and decodes it with its
 * serializer, yielding null through getOrNull when the lookup fails.
 */
package app.featureflags.experiments

import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.featureflags.experiment.ExperimentConfiguration

internal fun RemoteConfigurationRepository.getExperimentConfig(id: String): ExperimentConfiguration? {
    return getCachedConfiguration(id, ExperimentConfiguration.serializer()).getOrNull()
}
