package appfeatures

import com.galrebex.featureflags.data.remoteConfigurationsModule
import com.galrebex.vocconfigurationapi.featureModule
import org.koin.core.module.Module
import se.evtanor.vcc.featuretoggle.vehicleFeatureToggleEventModule

/**
 * The app's feature toggles: remote configurations, the feature database and the vehicle feature
 * toggle event. The pre-sign-in features module binds types that stand nowhere (README).
 */
object AppFeatureModules {
    fun modules(): List<Module> = listOf(
        remoteConfigurationsModule,
        featureModule,
        vehicleFeatureToggleEventModule,
    )
}
