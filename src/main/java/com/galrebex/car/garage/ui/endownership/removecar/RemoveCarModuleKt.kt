/*
 * Declares the Koin module for the remove-car view scope. It supplies the screen name, navigation,
 * analytics and a fresh state holder. It also builds the orchestrator from those pieces, the VIN
 * read from the fragment's arguments and further scope dependencies.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

internal fun removeCarModule(): Module {
    return module {
        viewScope<RemoveCarView> {
            screenName {
                "remove car"
            }

            // The back navigation and the navigation controller are resolved from the scope. The
            // orchestrator below requests this object by the exact type
            // CodriverRemoveCarNavigation, so the two must stay in step.
            navigation {
                CodriverRemoveCarNavigation(
                    backNavigation = get(),
                    navigation = get(),
                )
            }

            analytics {
                RemoveCarAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }

            // Each call to the factory yields a new state object for this view scope.
            viewDataMapper {
                RemoveCarContract.createRemoveCarState()
            }

            // requireArguments throws when the fragment has no arguments, and getVin throws when
            // "vin" is absent, so the screen must be created through RemoveCarView.newInstance.
            orchestrator {
                RemoveCarOrchestrator.createRemoveCarViewOrchestrator(
                    resolvePresentable(),
                    get<CodriverRemoveCarNavigation>(),
                    get<RemoveCarAnalytics>(),
                    RemoveCarView.getVin(get<Fragment>().requireArguments()),
                    getZalveDorGarageUseCase(),
                    getManageableCarUseCase(),
                    get(),
                )
            }
        }
    }
}
