/*
 * Builds the settings order experiment for the given screen name.
 */
package settings.experiment

import experiments.Experiment
import experiments.createExperiment
import org.koin.core.scope.Scope

fun Scope.getSettingsOrderExperiment(screenName: String): Experiment {
    return createExperiment("SettingsOrderExperimentAndroid", screenName)
}
