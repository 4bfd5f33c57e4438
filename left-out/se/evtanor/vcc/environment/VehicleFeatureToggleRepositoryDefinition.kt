/*
 * Koin definition for the vehicle feature toggle repository, built from the feature API, client
 * name and version and a storage backed by private SharedPreferences.
 */
package se.evtanor.vcc.environment

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.featuretoggle.FeatureToggleStorageFactory
import se.evtanor.vcc.featuretoggle.VehicleFeatureToggleRepository
import se.evtanor.vcc.featuretoggle.VehicleFeatureToggleRepositoryFactory

object VehicleFeatureToggleRepositoryDefinition :
    Function2<Scope, ParametersHolder, VehicleFeatureToggleRepository> {
    /**
     * Unlike the user repository, no market provider is passed. Toggles are stored in the
     * "VEHICLES_FEATURES" file, which keeps them apart from the user toggles.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): VehicleFeatureToggleRepository = VehicleFeatureToggleRepositoryFactory.create(
        clientName = scope.clientName(),
        clientVersion = scope.clientVersion(),
        featureApi = scope.featureAPI(),
        featureToggleStorage = FeatureToggleStorageFactory.create(
            sharedPreference = scope.androidContext()
                .getSharedPreferences("VEHICLES_FEATURES", Context.MODE_PRIVATE),
        ),
    )
}
