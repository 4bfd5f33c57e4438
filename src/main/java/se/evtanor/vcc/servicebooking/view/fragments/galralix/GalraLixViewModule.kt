/*
 * Builds the Koin module for GalraLixView. Its view scope declares the screen name, the dialog and
 * fragment navigation, the navigation orchestrator, analytics, the view data mapper, and the
 * orchestrator the view receives. Scoped definitions live as long as that view's scope, so lookups
 * within it return one instance each.
 */
package se.evtanor.vcc.servicebooking.view.fragments.galralix

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.ClearPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun galraLixBottomSheetViewModule() = module {
    viewScope<GalraLixView> {
        declareScreenName { ScreenNames.REMOVE_RETAILER_SCREEN.value }
        scopeDsl.declareDialogNavigation()
        scopeDsl.declareFragmentNavigation()
        scopeDsl.scoped { ChargingSummaryOrchestrator(get(), get()) }
        // Analytics2 reads the screen name declared above, so that declaration must stay in this
        // scope.
        scopeDsl.scoped<Analytics2> {
            Analytics2(
                getScreenName(),
                get(),
            )
        }
        declareViewDataMapper { AppointmentSummaryViewDataMapper.createViewDataMapper() }
        // The orchestrator is also bound as BackPressHandler, so that type resolves to this same
        // instance.
        scopeDsl.scoped<AppointmentSummaryOrchestratorFactory> {
            // The untyped get() calls resolve from the parameter types of create, using
            // definitions in this scope.
            AppointmentSummaryOrchestratorFactory.create(
                presentable(),
                get(),
                get(),
                viewCoroutineScope(),
                get<ClearPreferredDealerUseCase>(),
            )
        } bind BackPressHandler::class
    }
}
