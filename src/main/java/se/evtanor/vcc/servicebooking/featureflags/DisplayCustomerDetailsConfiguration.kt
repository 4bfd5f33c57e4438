package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import kotlin.Result
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.domain.model.DisplayCustomerDetailsConfigModel

/**
 * Returns a loader for the Service Booking feature flag "DisplayCustomerDetails".
 */
internal fun Scope.getDisplayCustomerDetailsConfiguration(): suspend () -> Result<DisplayCustomerDetailsConfigModel> = {
    getFeatureFlagConfigurationForId(
        featureFlag = "DisplayCustomerDetails",
        DisplayCustomerDetailsConfigModel.serializer(),
    )
}
