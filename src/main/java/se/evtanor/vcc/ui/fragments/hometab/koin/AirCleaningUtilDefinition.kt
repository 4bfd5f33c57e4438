package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.ui.fragments.hometab.util.AirCleaningUtil

internal object AirCleaningUtilDefinition : (Scope, ParametersHolder) -> AirCleaningUtil {
    /**
     * Settings is resolved from the scope, and the context comes from the Koin Android setup.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AirCleaningUtil =
            AirCleaningUtil(p1.get<Settings>(), androidContext = p1.androidContext())
}
