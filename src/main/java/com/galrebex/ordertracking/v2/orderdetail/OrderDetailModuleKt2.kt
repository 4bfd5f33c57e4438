/*
 * Registers the order detail screen's screen name, back navigation, analytics, presentable and
 * orchestrator in a Koin scope tied to OrderDetailDestination. The presentable lives inside a
 * HolderViewModel that a qualified factory builds. A second factory looks it up from the view
 * model store by destination, so the presentable lasts as long as that view model rather than the
 * Koin scope. The orchestrator is scoped and is built from the destination's order id plus
 * dependencies resolved from the same scope.
 */
package com.galrebex.ordertracking.v2.orderdetail

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.navigation.destinations.ordertracking.OrderDetailDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Every definition here goes into the one scope wrapped by parchScope, so the scoped ones are
 * shared within a single destination scope.
 */
fun registerDefinitions(parchScope: ScopeDslOwner) {
    parchScope.screenName { "order details v2" }
    parchScope.scopeDsl.scoped { OrderDetailBackNavigation(get()) }
    parchScope.scopeDsl.scoped { OrderDetailAnalytics(getAnalyticsScreenName(), get()) }

    // Ignores both the Koin scope and the coroutine scope it is given and just calls
    // createPresentable.
    val viewDataMapper: Scope.(CoroutineScope) -> OrderDetailContract.OrderDetailPresentable = {
        OrderDetailContract.createPresentable()
    }
    // The same qualifier links the holder factory to the lookup in the Any factory, and its value
    // also names the presentable's coroutine.
    val presentableQualifier = TypeQualifier(OrderDetailContract.OrderDetailPresentable::class)
    // The holder view model owns the presentable and gives it a scope tied to the view model's lifetime
    parchScope.scopeDsl.factory(qualifier = presentableQualifier) {
        val holder = HolderViewModel<OrderDetailContract.OrderDetailPresentable>()
        // The coroutine scope carries the view model's context, so work started by the presentable
        // is cancelled when the view model is cleared.
        holder.holder = viewDataMapper(
            this,
            CoroutineScope(CoroutineName(presentableQualifier.value) + holder.viewModelScope.coroutineContext)
        )
        holder
    }
    // Resolves the held presentable from the view model store, keyed by the current destination,
    // and exposes it under each of its supertypes
    parchScope.scopeDsl.factory<Any> {
        val owner = get<ViewModelStoreOwner>()
        val destination = get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // Keying by toString means destinations with matching string forms share one holder and
        // presentable.
        val key = destination.toString()
        getOrCreateViewModel(HolderViewModel::class, viewModelStore, key, extras, presentableQualifier, this).holder
    } binds OrderDetailContract.OrderDetailPresentable::class.supertypes
        .map { it.classifier as KClass<*> }
        .toTypedArray()

    parchScope.scopeDsl.scoped {
        val destination = get<OrderDetailDestination>()
        // The order id comes from the destination, and the other five arguments are resolved by
        // type from this scope.
        OrderDetailOrchestrator.createOrchestrator(get(), get(), get(), destination.orderId, get(), get())
    }.bind(Orchestrator::class)
}

/**
 * The definitions exist only inside the OrderDetailDestination scope, so resolving them needs a
 * scope opened for that destination.
 */
fun orderDetailComponentModule(): Module = module {
    scope<OrderDetailDestination> {
        registerDefinitions(wrapScopeDsl(this))
    }
}
