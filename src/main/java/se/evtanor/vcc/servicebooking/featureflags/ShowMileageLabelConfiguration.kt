/*
 * Suspending lambda that reads the show-mileage-label setting from the configuration of the
 * SkipServiceProgram flag.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

fun Scope.getShowMileageLabelConfiguration(): suspend () -> Result<ShowMileageLabelData> = {
    getFeatureFlagConfigurationForId(
        featureFlag = "SkipServiceProgram",
        ShowMileageLabelData.serializer()
    )
}
