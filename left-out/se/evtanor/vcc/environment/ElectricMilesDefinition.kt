/*
 * Koin definition that builds ElectricMilesApi from the Retrofit registered under
 * supportQualifier. Neither vccServer nor the parameters are used, so the target follows that
 * qualified Retrofit.
 */
package se.evtanor.vcc.environment

import com.galrebex.fenritix.data.ElectricMilesApi
import com.galrebex.fenritix.data.ElectricMilesApiFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.supportQualifier

private object ElectricMilesDefinition : (Scope, ParametersHolder) -> ElectricMilesApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ElectricMilesApiFactory.create(
            scope.get<Retrofit>(supportQualifier()),
        )
}
