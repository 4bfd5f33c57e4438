/*
 * Registers the newbie authentication feature with Koin as singletons. It wires a data source kept
 * in a private shared-preferences file, repositories built on Retrofit API interfaces, and use
 * cases layered over them. Each get() is resolved from the parameter type its factory expects, so
 * a dependency only has to be declared somewhere in the loaded modules, not above the definition
 * that uses it.
 */
package se.evtanor.vcc.newbie

import android.content.Context
import kotlinx.serialization.json.Json
import network.retrofitBuilder
import newbieapi.NewbieApi
import newbieapi.NewbieAuthApi
import newbieapi.UserMigrateApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.newbie.datasource.NewbieAuthDataSource
import se.evtanor.vcc.newbie.datasource.NewbieAuthDataSourceFactory
import se.evtanor.vcc.newbie.repository.NewbieAuthRepository
import se.evtanor.vcc.newbie.repository.NewbieAuthRepositoryFactory
import se.evtanor.vcc.newbie.repository.NewbieMigrateRepository
import se.evtanor.vcc.newbie.repository.NewbieRepository
import se.evtanor.vcc.newbie.repository.NewbieRepositoryFactory
import se.evtanor.vcc.newbie.usecase.GetNewbieMemberUseCase
import se.evtanor.vcc.newbie.usecase.NewbieAuthUseCase
import se.evtanor.vcc.newbie.usecase.NewbieAuthUseCaseFactory
import se.evtanor.vcc.newbie.usecase.NewbieContextUseCase
import se.evtanor.vcc.newbie.usecase.NewbieContextUseCaseFactory
import se.evtanor.vcc.newbie.usecase.NewbieDataUseCaseFactory
import se.evtanor.vcc.newbie.usecase.NewbieMigrateUseCase
import se.evtanor.vcc.newbie.usecase.NewbieMigrateUseCaseFactory
import se.evtanor.vcc.newbie.usecase.NewbieRepositoryUseCase
import se.evtanor.vcc.newbie.usecase.NewbieRepositoryUseCaseFactory
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.PolicyUpdateUseCase
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.PolicyUpdateUseCaseFactory

/**
 * With override = true, these definitions replace any earlier ones registered for the same types
 * instead of causing a duplicate-definition error.
 */
val newbieAuthModule: Module = module(override = true) {
    // The preferences file name acts as the storage key, so renaming it would leave previously
    // saved data unread.
    single<NewbieAuthDataSource> { NewbieAuthDataSourceFactory.create(androidContext().getSharedPreferences("NEWBIE_AUTH", Context.MODE_PRIVATE), Json) }
    // Unlike the other API clients in this module, the auth API is created through
    // retrofitBuilder(false).
    single<NewbieAuthRepository> { NewbieAuthRepositoryFactory.create(retrofitBuilder(false).create(NewbieAuthApi::class.java), get()) }
    single<NewbieRepository> { NewbieRepositoryFactory.create(retrofitBuilder(true).create(NewbieApi::class.java), get(), get(), get()) }
    single<NewbieContextUseCase> { NewbieContextUseCaseFactory.create(get(), get()) }
    single<GetNewbieMemberUseCase> { NewbieDataUseCaseFactory.create(get()) }
    single<NewbieRepositoryUseCase> { NewbieRepositoryUseCaseFactory.create(get()) }
    single<NewbieAuthUseCase> { NewbieAuthUseCaseFactory.create(get()) }
    single<PolicyUpdateUseCase> { PolicyUpdateUseCaseFactory.create(get()) }
    // The migrate repository is created inline rather than registered, so nothing else can inject
    // it and it exists only inside this use case.
    single<NewbieMigrateUseCase> { NewbieMigrateUseCaseFactory.create(NewbieMigrateRepository.create(retrofitBuilder(true).create(UserMigrateApi::class.java))) }
}
