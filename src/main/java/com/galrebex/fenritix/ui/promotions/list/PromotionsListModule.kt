/*
 * Registers the dependencies for the promotions list screen inside a view scope tied to
 * PromotionsListFragment: screen name, analytics, navigation, initial view state and the
 * orchestrator. The orchestrator is also bound as Orchestrator, so it can be resolved by that
 * type.
 */
package com.galrebex.fenritix.ui.promotions.list

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun promotionsListModule() =
    viewScope<PromotionsListFragment> {
        screenName { "public charging promotions" }
        // The analytics screen name is the value registered by screenName above.
        analytics { PromotionsAnalytics(getAnalyticsScreenName(), get(), "public charging") }
        navigation { PromotionsListNavigation(backNavigation = get(), navigation = get()) }
        viewDataMapper { PromotionsListContract.createState() }
        orchestrator {
            PromotionsListView.createPromotionsListView(
                presentable = resolvePresentable(),
                getPromotionListUseCase = get(),
                navigation = get(),
                analytics = get(),
                vin = Vin(PromotionsListFragment.getVin(get<Fragment>().requireArguments())),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
