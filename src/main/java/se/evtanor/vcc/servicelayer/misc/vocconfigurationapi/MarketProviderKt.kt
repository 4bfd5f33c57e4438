/*
 * Koin module that registers one shared MarketProviderImpl under three interfaces, so all of them
 * resolve to the same instance and cache. A single User2 is built on top of that instance.
 */
package se.evtanor.vcc.servicelayer.misc.vocconfigurationapi

import com.galrebex.presentation.support.EnvironmentProviderFactory
import org.koin.dsl.module
import se.evtanor.vcc.domain.user.GetOnUserChangedObservableUseCase
import se.evtanor.vcc.domain.user.User2
import se.evtanor.vcc.domain.user.UserFactory
import tj.UserMarketRepository

val marketProviderModule = module {
    single {
        MarketProviderImpl(
            context = get(),
            accountsProvider = get(),
            analytics = get(),
        )
    }.binds(
        arrayOf(
            MarketProvider::class,
            EnvironmentProviderFactory.EnvironmentProvider::class,
            UserMarketRepository::class,
        ),
    )

    // get<UserMarketRepository>() resolves to the MarketProviderImpl singleton bound above.
    single<User2> {
        UserFactory.create(
            userRepository = get<UserMarketRepository>(),
            observableLogin = get<GetOnUserChangedObservableUseCase>(),
        )
    }
}
