/*
 * Builds the Koin wiring for the product detail screen inside a view scope tied to
 * ProductDetailFragment. The scope provides a screen name, analytics, navigation, a state mapper
 * store, a view data mapper and an orchestrator. The private factories resolve their dependencies
 * from that scope, and some of them also read the product id or the previous route from the
 * fragment's arguments. The fragment must therefore have arguments set before these objects are
 * resolved, or requireArguments throws.
 */
package com.galrebex.subscriptions.ui.productdetail

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.productdetail.ProductDetailMapper
import app.productdetail.ProductDetailStateMapper
import app.productdetail.createProductDetailMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Takes the product id from the fragment's arguments and resolves the four remaining constructor
 * parameters from the scope by their type.
 */
private fun createAnalytics(scope: Scope): ProductDetailAnalytics {
    return ProductDetailAnalytics(
        scope.getScreenName(),
        ProductDetailFragment.getProductId(scope.get<Fragment>().requireArguments()),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

/**
 * Uses the previous route from the fragment's arguments, which is where navigation will lead back
 * to.
 */
private fun createNavigation(scope: Scope): ProductDetailNavigation {
    return ProductDetailNavigation(
        scope.get(),
        scope.get(),
        ProductDetailFragment.getPreviousRoute(scope.get<Fragment>().requireArguments()),
    )
}

/**
 * Each view scope gets its own state mapper. createViewDataMapper resolves this store by its
 * ProductDetailStateMapper type.
 */
private fun createStore() = ProductDetailStateMapper.createProductDetailMapper(ProductDetailMapper())

/**
 * Gets the store from the scoped block below. It also gets the CoroutineScope that viewDataMapper
 * passes in, not one looked up by type.
 */
private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope) =
    ProductDetailContracts.createProductDetailViewMapper(
        scope.get<ProductDetailStateMapper>(),
        coroutineScope
    )

/**
 * Resolves the analytics, the view data mapper and the CoroutineScope registered in this same
 * scope, so each must be resolvable when the orchestrator is first requested.
 */
private fun createOrchestrator(scope: Scope) =
    ProductDetailContract.createProductDetailOrchestrator(
        scope.get(),
        scope.getViewDataMapper(),
        scope.get(),
        scope.get<ProductDetailAnalytics>(),
        scope.get<CoroutineScope>(),
        ProductDetailFragment.getProductId(scope.get<Fragment>().requireArguments()),
        scope.get(),
        scope.get(),
        scope.get(),
    )

// Builds a new module on every call.
fun productDetailFragmentModule(): Module =
    module {
        viewScope<ProductDetailFragment> {
            screenName {
                "shop screen"
            }
            analytics {
                createAnalytics(this)
            }
            navigation {
                createNavigation(this)
            }
            // Created once per view scope, so each screen instance has its own store.
            scoped {
                createStore()
            }
            viewDataMapper {
                // Here it is the CoroutineScope that viewDataMapper supplies.
                createViewDataMapper(this, it)
            }

            // bind adds the Orchestrator type as a second lookup key for the same scoped instance.
            orchestrator {
                createOrchestrator(this)
            } bind Orchestrator::class
        }
    }
