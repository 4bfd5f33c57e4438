package userfeature

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.user.userBusinessLogicModule
import se.evtanor.vcc.user.userRepositoryModule

/**
 * The user feature: the user repository and the user services, data sources and use case built on
 * it.
 */
fun userFeatureModule(): Module = module {
    includes(userRepositoryModule, userBusinessLogicModule)
}
