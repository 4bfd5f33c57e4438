/*
 * Koin definition for the user feature toggle repository, which combines the feature API, client
 * name and version, the scope's market provider and a storage backed by private SharedPreferences.
 */
package se.evtanor.vcc.environment

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.featuretoggle.FeatureToggleStorageFactory
import se.evtanor.vcc.featuretoggle.UserFeatureToggleRepository
import se.evtanor.vcc.featuretoggle.UserFeatureToggleRepositoryFactory

object UserFeatureToggleRepositoryDefinition :
    Function2<Scope, ParametersHolder, UserFeatureToggleRepository> {
    /**
     * Storage uses the "USER_FEATURES" preferences file, separate from the vehicle file
     * "VEHICLES_FEATURES", so the two repositories keep their stored toggles apart; MODE_PRIVATE
     * limits access to this app.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UserFeatureToggleRepository = UserFeatureToggleRepositoryFactory.create(
        clientName = scope.clientName(),
        clientVersion = scope.clientVersion(),
        featureApi = scope.featureAPI(),
        marketProvider = scope.get(),
        featureToggleStorage = FeatureToggleStorageFactory.create(
            sharedPreference = scope.androidContext()
                .getSharedPreferences("USER_FEATURES", Context.MODE_PRIVATE),
        ),
    )
}
