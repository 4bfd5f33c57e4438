/*
 * Declares, in a Koin view scope for CodriverRemoveCarView, everything the remove-car screen
 * needs: screen name, navigation, analytics, view-data mapper and orchestrator. Analytics is built
 * from the scope's screen name and a tracker. The orchestrator resolves navigation and analytics
 * through get(), so it is wired to the instances declared above in the same scope. The
 * orchestrator is also bound to Orchestrator so it can be looked up by that type.
 */
package com.galrebex.car.garage.ui.codriverremovecar

import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import com.galrebex.car.garage.domain.carmanagement.deleteCurrentUserLinkedAccountUseCase
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.car.garage.domain.garage.refreshManageableCarsUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation2.supportsComposeNavigation
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun codriverRemoveCarModule() = module {
    // Each declaration here lives only as long as the view's scope, so the orchestrator and view
    // model are recreated with each new screen.
    viewScope<CodriverRemoveCarView> {

        screenName {
            "codriver remove car"
        }

        // Collects the back navigation, the navigation controller, the restart action and the
        // compose-navigation checker from the scope.
        navigation {
            CodriverRemoveCarNavigation(
                backNavigation = get(),
                navigation = get(),
                restartApplicationUseCase = get(),
                supportsComposeNavigation = supportsComposeNavigation()
            )
        }

        analytics {
            CodriverRemoveCarAnalytics(getScreenName(), get())
        }

        viewDataMapper {
            CodriverRemoveCarContract.createViewModel()
        }

        // The vin comes from the fragment's arguments. requireArguments throws if the fragment has
        // none, and getVin throws IllegalStateException when the carVin key is missing. The
        // fragment must therefore be built with CodriverRemoveCarView.newInstance.
        orchestrator {
            CodriverRemoveCarViewOrchestrator.createCodriverRemoveCarViewOrchestrator(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                vin = CodriverRemoveCarView.getVin(get<Fragment>().requireArguments()),
                getManageableCarUseCase = getManageableCarUseCase(),
                deleteCurrentUserLinkedAccountUseCase = deleteCurrentUserLinkedAccountUseCase(),
                restartApplicationUseCase = get(),
                selectAppModeByIdUseCase = get(),
                getZalveDorGarageUseCase = getZalveDorGarageUseCase(),
                unselectAppModeUseCase = get(),
                refreshManageableCarsUseCase = refreshManageableCarsUseCase(),
                supportsDigitalKeyUseCase = get(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
