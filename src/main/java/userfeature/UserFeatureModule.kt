package userfeature

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The user feature. Its business logic module (se.evtanor.vcc.user.userBusinessLogicModule) binds
 * eleven user and auth factories that stand nowhere and that nothing asks for, so it is not
 * included (README). The user repository comes from createUserDataModule, loaded beside this
 * module (SubscriptionModules), so userRepositoryModule is not included either: it would define
 * UserRepository a second time.
 */
fun userFeatureModule(): Module = module {
}
