/*
 * Builds an Experiment from the Koin scope for an id. It logs the rule for the screen at creation,
 * and isEnabled reads the repository on every call.
 */
package experiments

import app.featureflags.experiments.getAnalytics
import app.featureflags.experiments.getExperimentConfig
import app.featureflags.experiments.getRepository
import app.featureflags.experiments.logExperimentRule
import org.koin.core.scope.Scope

internal fun Scope.createExperiment(id: String, screenName: String): Experiment =
    object : Experiment {
        // The rule is logged once on creation; eligibility is looked up again on every call.
        init {
            // If the repository has no configuration for the id, nothing is logged.
            getRepository().getExperimentConfig(id = id)?.let { config ->
                getAnalytics().logExperimentRule(screenName, config)
            }
        }

        override fun isEnabled(): Boolean {
            val experimentConfig = getRepository().getExperimentConfig(id = id)
            // A missing configuration means disabled.
            return experimentConfig != null && experimentConfig.isEligible()
        }
    }
