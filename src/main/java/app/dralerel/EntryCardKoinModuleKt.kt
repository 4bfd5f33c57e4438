/*
 * Wires the entry card's dependencies into Koin. createModule opens a parch scope for
 * LanleRelIdentifier and fills it through defineDependencies. That function registers navigation,
 * analytics, the view data mapper, the orchestrator and a scoped ValueMapper, using the Scope
 * extension factories below. The orchestrator factory reads the identifier from the same scope, so
 * an identifier must be resolvable there before the view is built.
 */
package app.dralerel

import app.charge.navigation.LanleRelNavigator
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import logging.Logger
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.metrics.mapping.ValueMapper
import app.metrics.mapping.createMapper
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.LanleRelAnalytics
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.LanleRelContract
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.LanleRelIdentifier
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.LanleRelView
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.create
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun createModule(): Module = module {
    // The scope is keyed by the identifier's type, so it is tied to LanleRelIdentifier
    // as a class, not to one instance.
    parchScope<LanleRelIdentifier> {
        defineDependencies()
    }
}

/** Registers the entry card's dependencies in its parch scope. */
fun ScopeDslOwner.defineDependencies() {
    // Each registration takes a factory by function reference, and that factory runs when the
    // dependency is resolved.
    navigation(Scope::createNavigation)

    analytics(Scope::createAnalyticsTracker)

    viewDataMapper(Scope::createViewDataMapper)

    orchestrator(Scope::createOrchestrator)

    // Because this is scoped, the scope reuses one mapper for as long as it lives.
    scoped { ValueMapper.createMapper() }
}

/**
 * The single constructor argument is resolved from the scope by its inferred type, and Koin throws
 * if nothing matches.
 */
internal fun Scope.createNavigation(@Suppress("UNUSED_PARAMETER") parameters: ParametersHolder): LanleRelNavigator =
    LanleRelNavigator(get())

internal fun Scope.createAnalyticsTracker(@Suppress("UNUSED_PARAMETER") parameters: ParametersHolder): LanleRelAnalytics =
    LanleRelAnalytics(getAnalyticsScreenName(), get())

internal fun Scope.createOrchestrator(@Suppress("UNUSED_PARAMETER") parameters: ParametersHolder): LanleRelView {
    // The view receives locationId and vin from this identifier.
    val lanleRelIdentifier = get<LanleRelIdentifier>()
    // The remaining arguments are resolved by type, including the navigation and analytics
    // registered above.
    return LanleRelView.create(
        locationId = lanleRelIdentifier.locationId,
        vin = lanleRelIdentifier.vin,
        presentable = get(),
        navigation = get(),
        analytics = get(),
        getEvteRelLanleRelUseCase = get(),
        viewCoroutineScope = get(),
    )
}

/**
 * Unlike the other factories, this one uses its parameter, a CoroutineScope that is passed
 * straight to the mapper, and it always uses Logger.Default.
 */
internal fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): LanleRelContract.ViewDataMapper =
    LanleRelContract.create(get(), Logger.Default, coroutineScope)
