package appfeatures

import com.galrebex.featureflags.data.remoteConfigurationsModule
import com.galrebex.vocconfigurationapi.featureModule
import org.koin.core.module.Module
import se.evtanor.vcc.featuretoggle.preSignInFeaturesModule
import se.evtanor.vcc.featuretoggle.vehicleFeatureToggleEventModule

/**
 * The app's feature toggles: remote configurations, the feature database, the features loaded
 * before sign-in and the vehicle feature toggle event.
 */
object AppFeatureModules {
    fun modules(): List<Module> = listOf(
        remoteConfigurationsModule,
        featureModule,
        preSignInFeaturesModule,
        vehicleFeatureToggleEventModule,
    )
}
