/*
 * Declares two Koin modules: one holds a single shared user repository, the other registers the
 * user and authentication objects as factories. Each get() is resolved by the expected parameter
 * type from the modules loaded alongside, so the modules supplying these types must be started in
 * the same Koin application.
 */
package se.evtanor.vcc.user

import app.usermodule.UserRepository
import com.galrebex.user.data.createUserRepository
import org.koin.dsl.module
import se.evtanor.vcc.domain.auth.AuthProviderFactory
import se.evtanor.vcc.domain.auth.AuthServiceFactory
import se.evtanor.vcc.domain.user.UserLocalDataSourceFactory
import se.evtanor.vcc.domain.user.UserPreferences
import se.evtanor.vcc.domain.user.UserPreferencesFactory
import se.evtanor.vcc.domain.user.UserProfileFactory
import se.evtanor.vcc.domain.user.UserRemoteDataSourceFactory
import se.evtanor.vcc.domain.user.UserServiceFactory
import se.evtanor.vcc.domain.user.UserSession
import se.evtanor.vcc.domain.user.UserSessionFactory
import notification.settings.UserSettings
import se.evtanor.vcc.domain.user.UserSettingsFactory
import se.evtanor.vcc.domain.user.UserTokenStore
import se.evtanor.vcc.domain.user.UserTokenStoreFactory
import se.evtanor.vcc.domain.user.UserUseCase

/**
 * Created once on first lookup, then reused; the stored-user data source comes from the user data
 * module.
 */
val userRepositoryModule = module {
    single { UserRepository.createUserRepository(get()) }
}

/**
 * Every definition here is a factory, so each lookup builds a new instance instead of reusing one.
 */
val userBusinessLogicModule = module {
    factory { UserServiceFactory.create(get()) }
    factory { UserLocalDataSourceFactory.create(get()) }
    factory { UserRemoteDataSourceFactory.create(get()) }
    factory { UserProfileFactory.create(get()) }
    factory { UserUseCase.create(get()) }
    // All four arguments are resolved by type, and a missing definition for any of them fails when
    // this object is requested, not when the module loads.
    factory { AuthServiceFactory.create(get(), get(), get(), get()) }
    factory { AuthProviderFactory.create(get()) }
    // The environment-based factories take the target type's companion object as first argument.
    factory { UserSessionFactory.create(UserSession, get()) }
    factory { UserSettingsFactory.create(UserSettings, get()) }
    factory { UserPreferencesFactory.create(UserPreferences, get()) }
    factory { UserTokenStoreFactory.create(UserTokenStore, get()) }
}
