/*
 * Builds a Koin module whose definitions live in SelectCarFragment's view scope: a screen name,
 * analytics, navigation, a presenter and the orchestrator. The orchestrator pulls the navigation
 * declared here, the app coroutine scope, an authentication source, the linked-car loader, the
 * VIN-for-widget use case and the widget id read from the hosting activity's intent. Since the
 * property is a getter, each read builds a new Module.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.car.information.domain.loadLinkedCarsUseCase
import com.galrebex.solvelor.domain.usecase.widget.setVinForWidgetUseCase
import com.galrebex.solvelor.domain.usecase.widget.showCarNameUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import app.di7.getAppCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal val selectCarScreenModule: Module
    get() = module {
        // Everything declared here is scoped to SelectCarFragment and lives only as long as
        // that view's scope.
        viewScope<SelectCarFragment> {
            screenName { "widget screen" }
            // SelectCarScreen gets its name from getAnalyticsScreenName() and its tracker resolved
            // by type.
            analytics {
                SelectCarScreen(
                    getAnalyticsScreenName(),
                    get(),
                )
            }

            // Four dependencies are resolved by type from the scope or its parents, plus the
            // app-wide coroutine scope.
            navigation {
                SelectCarNavigation(
                    get(),
                    get(),
                    getAppCoroutineScope(),
                    get(),
                    get(),
                )
            }
            viewDataMapper {
                SelectCarContract.createPresenter(
                    showCarNameUseCase(),
                )
            }
            // navigation = get() resolves the SelectCarNavigation declared above in this scope.
            // The bind also registers the result under Orchestrator, so it can be resolved by that
            // type too.
            orchestrator {
                // Id of the widget to configure; 0 when the intent carries none
                val appWidgetId = get<AppCompatActivity>().intent.extras?.getInt("appWidgetId", 0) ?: 0
                SelectCarOrchestrator.createSelectCarOrchestrator(
                    navigation = get(),
                    viewCoroutineScope = getAppCoroutineScope(),
                    getIsAuthenticatedUseCase = get(),
                    loadLinkedCarsUseCase = loadLinkedCarsUseCase,
                    presentable = resolvePresentable(),
                    setVinForWidgetUseCase = setVinForWidgetUseCase(),
                    widgetId = appWidgetId,
                )
            } bind Orchestrator::class
        }
    }
