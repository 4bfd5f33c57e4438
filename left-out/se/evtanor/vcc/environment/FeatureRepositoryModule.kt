/*
 * Adds the feature toggle and configuration attribute bindings to a Koin module supplied by the
 * caller. Only ConfigurationAttributesRepository receives the captured vccServer. Each single is
 * built on first lookup and then shared, so every consumer of VehicleFeatureToggleRepository sees
 * the same instance.
 */
package se.evtanor.vcc.environment

import apicontext.ApiContext
import com.galrebex.vocconfigurationapi.datatsource.remote.AttributeAPI
import com.galrebex.vocconfigurationapi.datatsource.remote.AttributeRemoteDataSource
import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureAPI
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.featuretoggle.GetOnUserFeaturesChangedObservableUseCase
import se.evtanor.vcc.featuretoggle.UserFeatureToggleRepository
import se.evtanor.vcc.featuretoggle.VehicleFeatureToggleRepository
import se.evtanor.vcc.ui.pairing.domain.repository.ConfigurationAttributesRepository
import se.evtanor.vcc.utils.AppVersion
import vehiclefeatures.GetVehicleFeaturesChangedObservableUseCase
import vehiclefeatures.GetVehicleFeaturesChangedObservableUseCaseFactory

private class FeatureRepositoryModule(
    private val vccServer: ApiContext
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single<ConfigurationAttributesRepository> { configurationAttributesRepositoryDefinition(vccServer) }
            single<AttributeRemoteDataSource> { attributeRemoteDataSourceDefinition }
            single<UserFeatureToggleRepository> { userFeatureToggleRepositoryDefinition }
            single<GetOnUserFeaturesChangedObservableUseCase> { getOnUserFeaturesChangedObservableDefinition }
            single<VehicleFeatureToggleRepository> { vehicleFeatureToggleRepositoryDefinition }
            single<GetVehicleFeaturesChangedObservableUseCase> {
                // Resolves the VehicleFeatureToggleRepository single registered just above, so
                // that binding must stay in this module or be provided elsewhere.
                GetVehicleFeaturesChangedObservableUseCaseFactory.create(
                    get<VehicleFeatureToggleRepository>()
                )
            }
        }
    }

    private fun clientVersion(scope: Scope): String {
        return AppVersion().versionName()
    }

    private fun clientName(scope: Scope): String {
        // isDev is checked before isBeta, so a config with both flags true yields "Android Dev",
        // and one with neither yields "Android".
        return if (scope.get<AppConfig>().isDev) "Android Dev"
        else if (scope.get<AppConfig>().isBeta) "Android Beta"
        else "Android"
    }

    private fun featureAPI(scope: Scope): FeatureAPI {
        // Uses createRetrofit with ApiContext.PROD rather than vccServer, so the target does not
        // change with the server this module was built for.
        return createRetrofit(ApiContext.PROD).create(FeatureAPI::class.java)
    }

    private fun attributeAPI(scope: Scope, apiContext: ApiContext): AttributeAPI {
        // Unlike featureAPI, this goes through authService with whichever apiContext the caller
        // passes.
        return authService(scope, apiContext).create(AttributeAPI::class.java)
    }
}
