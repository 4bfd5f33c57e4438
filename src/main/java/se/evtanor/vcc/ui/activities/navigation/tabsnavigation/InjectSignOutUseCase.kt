/*
 * Resolves the sign-out use case, imported under the alias SignOutUseCase, from Koin's root scope
 * each time it is invoked.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase as SignOutUseCase

class InjectSignOutUseCase(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SignOutUseCase> {
    /**
     * The alias changes only the local name; the class looked up is the imported one.
     */
    override fun invoke(): SignOutUseCase = callbacks.getKoin().scopeRegistry.rootScope.get<SignOutUseCase>(
        SignOutUseCase::class,
        qualifier,
        parameters
    )
}
