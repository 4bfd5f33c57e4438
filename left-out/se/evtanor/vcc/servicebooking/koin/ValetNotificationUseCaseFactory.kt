/*
 * Creates the valet notification use case from the Android context and one other dependency, both
 * taken from the Koin scope.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.android.ext.koin.androidContext
import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.ValetNotificationUseCase
import se.evtanor.vcc.servicebooking.usecase.create

internal object ValetNotificationUseCaseFactory : (Scope, FactoryParameters) -> ValetNotificationUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): ValetNotificationUseCase {
        // androidContext needs Koin to have been started with an Android context, otherwise it
        // throws before create is called.
        return ValetNotificationUseCase.create(
            scope.androidContext(),
            scope.get()
        )
    }
}
