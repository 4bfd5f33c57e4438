/*
 * Registers the Koin bindings for the legal documents screen: a presenter with fixed analytics
 * names, an empty scope keyed on LegalDocumentsFragment, and a view model whose arguments come
 * from the container.
 */
package se.evtanor.vcc.ui.fragments.postlogin.legal

import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.settings.legal.domain.termsandconditions.termsAndConditionsUseCases
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val legalDocumentsViewModule =
    module {
        // presenter
        factory {
            // Declared as a factory, so each resolution creates a new presenter, including the one
            // made for the view model below.
            LegalDocumentsPresenter(
                analyticSetName = "legal_documents_tab_view",
                analyticsTracker = get(),
                analyticsTitle = "Legal information",
            )
        }

        // fragment
        scope(named<LegalDocumentsFragment>()) {}

        viewModel {
            // The terms repository and the build flavour use case come from calls to top-level
            // functions rather than from get().
            LegalDocumentsViewModel(
                session = get(),
                analyticsTracker = get(),
                presenter = get(),
                policyDialogHost = get(),
                termsAndConditionsApi = get(),
                termsAndConditionsRepository = termsAndConditionsUseCases(),
                getBuildFlavourUseCase = getBuildFlavourUseCase(),
            )
        }
    }
