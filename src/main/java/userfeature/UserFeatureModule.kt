package userfeature

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.user.userBusinessLogicModule

/**
 * The user feature: the user services, data sources and use case. The user repository they build
 * on comes from createUserDataModule, loaded beside this module (SubscriptionModules), so
 * userRepositoryModule is not included: it would define UserRepository a second time.
 */
fun userFeatureModule(): Module = module {
    includes(userBusinessLogicModule)
}
