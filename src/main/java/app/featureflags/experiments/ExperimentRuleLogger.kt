package app.featureflags.experiments

import app.tracking.ScreenEventTracker
import com.galrebex.featureflags.experiment.ExperimentConfiguration
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal fun ScreenEventTracker.logExperimentRule(
    screenName: String,
    experimentConfiguration: ExperimentConfiguration,
) {
    // Only experiments that target the user are reported
    if (experimentConfiguration.userTarget) {
        // The label is the whole configuration as JSON, so every serialized field of it reaches
        // the tracker.
        trackEvent(
            screenName = screenName,
            eventAction = EVENT_RULE_LABEL,
            eventLabel = Json.encodeToString(experimentConfiguration),
        )
    }
}

private const val EVENT_RULE_LABEL = "rule experiment"
