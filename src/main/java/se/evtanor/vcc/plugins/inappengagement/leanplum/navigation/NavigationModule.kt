/*
 * Koin module binding three navigation interfaces to implementations, each built fresh on every
 * request with the ApplicationUtils instance the container resolves.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.navigation

import org.koin.dsl.module
import se.evtanor.vcc.plugins.inappengagement.applicationutils.ApplicationUtils

val navigationModule =
    module {

        factory<ConfigureUserMarketUseCase> { ConfigureUserMarketUseCaseImpl(get<ApplicationUtils>()) }

        factory<SessionNavigator> { SessionNavigatorImpl(get<ApplicationUtils>()) }

        factory<VehicleNavigator> { VehicleNavigatorImpl(get<ApplicationUtils>()) }
    }
