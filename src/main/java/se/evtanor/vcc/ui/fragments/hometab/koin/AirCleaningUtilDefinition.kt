package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.Settings
import app.display.AirCleaningCacheStore

internal object AirCleaningUtilDefinition : (Scope, ParametersHolder) -> AirCleaningCacheStore {
    /**
     * The air-cleaning util is the per-VIN start-time store; Settings is resolved from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AirCleaningCacheStore =
            AirCleaningCacheStore(scope.get<Settings>())
}
