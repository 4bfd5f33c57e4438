/*
 * Registers Koin singletons for the policy dialog: a data source and a repository backed by
 * "CN_SETTING" preferences, update use cases built over NewbieRepository, a fixed link query, and
 * a dialog host wired to the repository. Koin builds each one lazily on its first get and then
 * reuses it.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import policydata.PolicyCNDataSource
import policydata.PolicyCNDataSourceFactory
import policydata.PolicyRepository
import policydata.PolicyRepositoryFactory
import se.evtanor.vcc.newbie.repository.NewbieRepository
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.model.LinkConfigQuery
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.AcceptUpdatePolicyUseCase
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.PolicySaveUseCaseFactory
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.PolicyUpdateUseCaseFactory
import se.evtanor.vcc.ui.fragments.dialogs.policydialog.policyupdate.usecases.RejectUpdatePolicyUseCase

val policyDataSourceModule =
    module {
        single<PolicyCNDataSource> {
            // Mode 0 is private mode; both singles open the same preferences name, so they read
            // and write the same stored values.
            val sharedPreferences = androidContext().getSharedPreferences("CN_SETTING", 0)
            PolicyCNDataSourceFactory.create(sharedPreferences)
        }
        single<PolicyRepository> {
            val sharedPreferences = androidContext().getSharedPreferences("CN_SETTING", 0)
            PolicyRepositoryFactory.create(sharedPreferences, androidContext())
        }
        // get resolves NewbieRepository from the Koin graph at creation time, so this fails if no
        // loaded module defines it.
        single<AcceptUpdatePolicyUseCase> { PolicyUpdateUseCaseFactory.create(get<NewbieRepository>()) }
        single<RejectUpdatePolicyUseCase> { PolicySaveUseCaseFactory.create(get<NewbieRepository>()) }
        single { LinkConfigQuery("android", "5.38.0") }
        // Receives the same PolicyRepository singleton registered above.
        single<PolicyDialogHost> { PolicyLinkDataSourceFactory.create(get<PolicyRepository>()) }
    }
