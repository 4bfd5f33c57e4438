/*
 * Registers the contact info item's Koin definitions inside a parch scope for
 * ContactInfoItemVinHolder: a navigator, analytics, a presentable held by a view model, and the
 * orchestrator that joins them. The presentable is built when its HolderViewModel is created. A
 * second definition then reads it back from that view model and exposes it under the presentable's
 * supertypes. The orchestrator pulls the presentable, navigator, analytics, a coroutine scope and
 * the VIN from this same scope.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.fenritix.account.ui.profile.item.contactinfo.ContactInfoItemContract.ContactInfoItemPresentable
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

fun contactInfoModule(): Module = module {
    parchScope<ContactInfoItemVinHolder> {
        provideNavigation()
        provideAnalytics()
        provideViewDataMapper()
        provideOrchestrator()
    }
}

private fun ScopeDslOwner.provideNavigation() {
    scopeDsl.scoped { ContactInfoNavigator(get(), get(), get()) }
}

private fun ScopeDslOwner.provideAnalytics() {
    scopeDsl.scoped {
        ContactInfoItemAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
}

private fun ScopeDslOwner.provideViewDataMapper() {
    val presentableFactory: Scope.(CoroutineScope) -> ContactInfoItemPresentable = {
        ContactInfoItemContract.createPresentable()
    }
    // One qualifier tags the view model factory and is also handed to the provider, which passes
    // it on when it gets or creates the view model.
    val qualifier = TypeQualifier(ContactInfoItemPresentable::class)
    scopeDsl.factory<HolderViewModel<ContactInfoItemPresentable>>(
        qualifier,
        ContactInfoViewModelDefinition(qualifier, presentableFactory),
    )
    // The presentable is taken from its view model and exposed under each of its supertypes
    scopeDsl.factory<Any>(definition = ContactInfoViewModelProvider(qualifier)) binds
        // Each direct supertype's classifier becomes an extra binding, so asking the scope for any
        // of those types yields the presentable.
        ContactInfoItemPresentable::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
}

private fun ScopeDslOwner.provideOrchestrator() {
    // Scoped, so each scope instance keeps one orchestrator. The bind also registers it under the
    // Orchestrator base type.
    scopeDsl.scoped<ContactInfoItemOrchestrator> {
        val vinHolder = get<ContactInfoItemVinHolder>()
        ContactInfoItemOrchestrator.createOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getMetaDataUseCase = get(),
            vin = vinHolder.vin,
        )
    } bind Orchestrator::class
}
