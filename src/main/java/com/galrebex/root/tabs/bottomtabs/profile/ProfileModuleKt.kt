/*
 * Wires the Profile tab into Koin inside the ProfileScopeMarker scope. The orchestrator is built
 * once per scope from a navigator, an analytics screen, the scope's CoroutineScope and a
 * ProfileMarker. Asking for that marker runs ProfileViewModelResolver, which fetches a
 * HolderViewModel keyed by the current destination and returns its held presentable; a new view
 * model is filled by ProfileViewModelDefinition, registered under the same type qualifier.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.root.tabs.bottomtabs.profile.ProfilePresentation.ProfileMarker
import com.galrebex.root.tabs.bottomtabs.profile.ProfilePresentation.ProfilePresentable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import Uo.NavigationDestination
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl

/**
 * Looks up the ViewModelStoreOwner and NavigationDestination in the scope, asks
 * getOrCreateViewModel for a HolderViewModel under the shared qualifier and returns its holder,
 * typed Any so it can be bound to several supertypes.
 */
private class ProfileViewModelResolver(
    private val typeQualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): Any {
        val viewModelStoreOwner =
            s.get<ViewModelStoreOwner>(
                qualifier = null,
                parameters = null,
            )
        val navDestination =
            s.get<NavigationDestination>(
                qualifier = null,
                parameters = null,
            )
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(viewModelStoreOwner)

        // The navigation destination's string form is used as the view model key.
        val destinationKey = navDestination.toString()
        // The TypeQualifier passed here is the one ProfileViewModelDefinition is registered with
        // in defineProfileScope; the unchecked cast relies on that definition producing a
        // HolderViewModel<ProfilePresentable>.
        val viewModelInstance =
            getOrCreateViewModel(
                modelClass = HolderViewModel::class,
                viewModelStore = viewModelStore,
                key = destinationKey,
                extras = creationExtras,
                qualifier = typeQualifier,
                scope = s,
            ) as HolderViewModel<ProfilePresentable>

        return viewModelInstance.holder
    }
}

/**
 * Creates a HolderViewModel and sets its holder before returning it, so the view model is never
 * handed out with an empty holder.
 */
private class ProfileViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val presentableFactory: (Scope, CoroutineScope) -> ProfilePresentable,
) : Function2<Scope, ParametersHolder, HolderViewModel<ProfilePresentable>> {
    override fun invoke(
        s: Scope,
        p: ParametersHolder,
    ): HolderViewModel<ProfilePresentable> {
        val viewModelInstance = HolderViewModel<ProfilePresentable>()

        viewModelInstance.holder =
            presentableFactory(
                s,
                CoroutineScope(
                    CoroutineName(typeQualifier.value) + viewModelInstance.viewModelScope.coroutineContext,
                ),
            )

        return viewModelInstance
    }
}

private fun Scope.createNavigator(
    params: ParametersHolder,
): ProfileNavigator {
    return ProfileNavigator(navigation = get())
}

private fun Scope.createAnalytics(
    params: ParametersHolder,
): ProfileAnalyticsScreen {
    val screenName = getAnalyticsScreenName()

    return ProfileAnalyticsScreen(screenName = screenName, baseAnalytics = get())
}

private fun Scope.createPresentable(
    viewCoroutineScope: CoroutineScope,
): ProfilePresentable = ProfilePresentation.createPresentable()

/**
 * ProfileMarker is served by the resolver binding, because it is a supertype of
 * ProfilePresentable.
 */
private fun Scope.createOrchestrator(
    params: ParametersHolder,
): ProfileContract = ProfileContract.createProfileOrchestrator(
    presentable = get<ProfileMarker>(),
    navigation = get<ProfileNavigator>(),
    analytics = get<ProfileAnalyticsScreen>(),
    viewCoroutineScope = get<CoroutineScope>(),
)

private fun ScopeDslOwner.defineProfileScope() {
    val qualifier = TypeQualifier(ProfilePresentable::class)

    scopeDsl.scoped { createNavigator(it) }

    scopeDsl.scoped { createAnalytics(it) }

    scopeDsl.factory(qualifier, ProfileViewModelDefinition(qualifier, Scope::createPresentable))
    // The held presentable is exposed under each of its supertypes.
    scopeDsl.factory<Any>(definition = ProfileViewModelResolver(qualifier)) binds
        // For ProfilePresentable this yields ProfileFlagSource and ProfileMarker, so either type
        // resolves to the same held presentable.
        ProfilePresentable::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()

    // Scoped, so each scope instance gets one orchestrator, reachable as ProfileContract and as
    // Orchestrator.
    scopeDsl.scoped { createOrchestrator(it) } bind Orchestrator::class
}

public fun profileModule(): Module = module {
    scope<ProfileScopeMarker> {
        wrapScopeDsl(this).defineProfileScope()
    }
}
