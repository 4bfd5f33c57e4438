/*
 * Koin module that declares the RemoveCarConfirmView scope: its screen name, navigator, analytics,
 * view data store and orchestrator. The orchestrator takes the navigator and analytics resolved
 * from this same scope, the VIN read from the fragment's arguments, and the garage, ownership,
 * security and app-mode dependencies.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import com.galrebex.car.garage.domain.carmanagement.endOwnershipUseCase
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.car.garage.domain.garage.refreshManageableCarsUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.dsl.bind
import org.koin.dsl.module
import security.SecurityStateProvider
import app.session.SuspendUnitAction
import app.session.VehicleRemover
import app.tracking.ScreenEventTracker

fun removeCarConfirmModule() = module {
    viewScope<RemoveCarConfirmView> {
        screenName { "remove car" }

        navigation {
            RemoveCarConfirmNavigator(
                get<ScreenCloser>(),
                get<Fragment>(),
                ContextCompat.getMainExecutor(get<AppCompatActivity>()),
                get<NavigationController>()
            )
        }

        analytics { RemoveCarConfirmAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }

        // A new RemoveCarConfirmStore is created for each view scope, so screen state is not
        // shared between instances.
        viewDataMapper { RemoveCarConfirmContract.createStore() }

        // Built here and also bound as Orchestrator, so it can be resolved under either type.
        orchestrator {
            RemoveCarConfirmView2.createRemoveCarConfirmViewOrchestrator(
                presentable = resolvePresentable(),
                navigation = get<RemoveCarConfirmNavigator>(),
                analytics = get<RemoveCarConfirmAnalytics>(),
                vin = RemoveCarConfirmView.getVin(get<Fragment>().requireArguments()),
                getManageableCarUseCase = getManageableCarUseCase(),
                getZalveDorGarageUseCase = getZalveDorGarageUseCase(),
                endOwnershipUseCase = endOwnershipUseCase(),
                unselectAppModeUseCase = get<SuspendUnitAction>(),
                selectAppModeByIdUseCase = get<VehicleRemover>(),
                deviceSecurityChecker = get<SecurityStateProvider>(),
                refreshManageableCarsUseCase = refreshManageableCarsUseCase(),
                viewCoroutineScope = get<CoroutineScope>()
            )
        } bind Orchestrator::class
    }
}
