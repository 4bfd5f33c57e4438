/*
 * Gives a suspend lambda that reads the PrivacyManagement flag's configuration, decoded with the
 * PrivacyConfiguration serializer.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.domain.model.PrivacyConfiguration

/**
 * Callers receive a Result, so they must handle a failed lookup or decode themselves.
 */
internal fun Scope.supportsDisplayConsentScreen(): suspend () -> Result<PrivacyConfiguration> = {
    getFeatureFlagConfigurationForId("PrivacyManagement", PrivacyConfiguration.serializer())
}
