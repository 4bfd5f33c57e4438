/*
 * Koin definition for the Cepmob configuration repository that chooses between two factories by
 * reading CepmobFeatureToggle from the scope when it is resolved. Both paths wrap the scope's
 * analytics tracker and the injected error mapper in a new Analytics and pass the data source
 * resolved by type.
 */
package se.evtanor.vcc.environment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.cepmob.Analytics
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.cepmob.CepmobRepositoryFactory
import se.evtanor.vcc.cepmob.LegacyCepmobRepositoryFactory
import se.evtanor.vcc.domain.featuretoggle.CepmobFeatureToggle

/**
 * errorMapper turns a failure into the analytics string reported by Analytics; the module supplies
 * CepmobErrorMapper.
 */
internal class CepmobConfigurationRepositoryDefinition(
    val errorMapper: (Throwable) -> String,
) : Function2<Scope, ParametersHolder, CepmobConfigurationRepository> {
    // The feature toggle selects between the vocmo-backed and the legacy repository
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CepmobConfigurationRepository = if (scope.get<CepmobFeatureToggle>().invoke()) {
        // Toggle on: this path also resolves vocmoDataSource from the scope, so that dependency
        // must be registered whenever the toggle can be on.
        CepmobRepositoryFactory.create(
            analytics = Analytics(
                analyticsTracker = scope.get(),
                mapErrorToAnalytics = errorMapper,
            ),
            dataSource = scope.get(),
            vocmoDataSource = scope.get(),
        )
    } else {
        // Toggle off: only analytics and the data source are needed. The module registers this
        // definition with single, so the toggle is read once, on first resolution, and that choice
        // holds for the cached instance.
        LegacyCepmobRepositoryFactory.create(
            analytics = Analytics(
                analyticsTracker = scope.get(),
                mapErrorToAnalytics = errorMapper,
            ),
            dataSource = scope.get(),
        )
    }
}
