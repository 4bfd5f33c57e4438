/*
 * Registers the order status screen's dependencies inside a Koin scope typed by
 * OrderStatusDestination, so each such scope gets its own navigation, analytics and orchestrator.
 * The view data mapper is created once inside a HolderViewModel, then exposed through its
 * supertypes by a second factory that looks the holder up again, with one TypeQualifier linking
 * the two.
 */
package com.galrebex.ordertracking.v2.orderstatus

import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import com.galrebex.navigation.destinations.ordertracking.OrderStatusDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

private fun ScopeDslOwner.registerDefinitions() {
    declareScopedString { "order status v2" }

    scopeDsl.scoped {
        OrderStatusNavigation(
            navigation = get(),
            backNavigation = get(),
        )
    }

    scopeDsl.scoped {
        OrderStatusAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    // Passing this qualifier to both factories below ties the holder definition to the lookup that
    // unwraps it.
    val viewDataMapperQualifier = TypeQualifier(OrderStatusContract.OrderStatusViewModel::class)
    scopeDsl.factory<HolderViewModel<OrderStatusContract.OrderStatusViewModel>>(
        viewDataMapperQualifier,
        OrderStatusViewModelDefinition(viewDataMapperQualifier) { coroutineScope ->
            OrderStatusContract.createViewDataMapper(coroutineScope)
        },
    )
    // The held view data mapper is resolvable under each of its supertypes
    scopeDsl.factory<Any>(definition = OrderStatusViewModelFactory(viewDataMapperQualifier)) binds
        // supertypes lists only direct supertypes, so types further up the hierarchy are not bound
        // here.
        OrderStatusContract.OrderStatusViewModel::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()

    scopeDsl.scoped<OrderStatusViewOrchestrator> {
        // The order id comes from the destination resolved in this scope.
        val parent = get<OrderStatusDestination>()
        OrderStatusViewOrchestrator.createOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            orderId = parent.orderId,
            getOrderUseCase = get(),
        )
    } bind Orchestrator::class
}

fun orderStatusComponentModule(): Module = module {
    scope<OrderStatusDestination> {
        wrapScopeDsl(this).registerDefinitions()
    }
}
