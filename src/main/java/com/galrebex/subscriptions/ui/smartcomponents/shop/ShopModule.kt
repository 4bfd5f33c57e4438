/*
 * Builds the dependency graph for the shop component inside a Koin scope keyed by the
 * ShopIdentifier type. registerDependencies registers mappers, analytics, navigation and the
 * orchestrator as per-scope singletons. It also registers a view-model-backed presentable:
 * ShopViewModelCreator finds or creates a HolderViewModel in the scope's ViewModelStoreOwner,
 * keyed by the current NavigationDestination, and returns the presentable it holds.
 * ShopViewModelFactory builds that view model and creates the presentable on a coroutine scope
 * tied to it. The orchestrator is assembled last from the scope's navigation, analytics,
 * presentable and use cases.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import product.ProductUiMapper
import shop.ShopOfferMapper
import kotlin.reflect.KClass

internal fun registerDependencies(
    parchScope: ScopeDslOwner,
) {
    // Scoped definitions yield one instance per Koin scope, so every consumer in one
    // ShopIdentifier scope shares the same mapper.
    parchScope.scopeDsl.scoped<ProductUiMapper> {
        provideProductUiMapper(this, it)
    }
    parchScope.scopeDsl.scoped<ShopOfferMapper> {
        provideShopInteractor(this, it)
    }
    val viewDataMapper: (Scope, CoroutineScope) -> ShopContract.ShopPresentable = { scope, coroutineScope ->
        createViewDataMapper(scope, coroutineScope)
    }
    // The same qualifier is given to the view model factory and to ShopViewModelCreator, which
    // links the two. Its value also names the presentable's coroutines.
    val presentableQualifier = TypeQualifier(ShopContract.ShopPresentable::class)
    parchScope.scopeDsl.factory<HolderViewModel<ShopContract.ShopPresentable>>(
        presentableQualifier,
        ShopViewModelFactory(presentableQualifier, viewDataMapper),
    )
    // The held presentable is also bound under each supertype of ShopPresentable.
    parchScope.scopeDsl.factory<Any>(definition = ShopViewModelCreator(presentableQualifier)).binds(
        ShopContract.ShopPresentable::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray(),
    )
    // The registered type is inferred from the return type, ShopViewAnalytics.
    parchScope.scopeDsl.scoped {
        createShopViewAnalytics(this, it)
    }
    parchScope.scopeDsl.scoped {
        createShopNavigation(this, it)
    }
    // provideShopViewOrchestrator declares ShopView as its return type, so this is registered as
    // ShopView as well as Orchestrator.
    parchScope.scopeDsl.scoped {
        // This is also bound as Orchestrator so it can be looked up without knowing the
        // ShopView type.
        provideShopViewOrchestrator(this, it)
    } bind Orchestrator::class
}

/**
 * Reads nothing from the scope or parameters. Because the definition is scoped, this runs at most
 * once per scope.
 */
internal fun provideProductUiMapper(scope: Scope, parameters: ParametersHolder): ProductUiMapper = ProductUiMapper()

internal fun provideShopInteractor(
    scope: Scope,
    parameters: ParametersHolder,
): ShopOfferMapper = ShopOfferMapper(
    scope.get(),
)

internal fun createViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope,
): ShopContract.ShopPresentable = ShopContract.createShopPresentable(
    scope.get(),
    coroutineScope,
)

internal fun createShopViewAnalytics(scope: Scope, params: ParametersHolder): ShopViewAnalytics = ShopViewAnalytics(
    screenName = scope.getAnalyticsScreenName(),
    baseAnalytics = scope.get(),
    getProductByIdUseCase = scope.get(),
    ecommerceAnalytics = scope.get(),
    ecommerceProductUseCase = scope.get(),
    ecommerceInsuranceOfferUseCase = scope.get(),
)

/**
 * currentRoute is read from the scope's ShopIdentifier and passed on as previousRoute by every
 * product and offer destination.
 */
internal fun createShopNavigation(scope: Scope, params: ParametersHolder): ShopNavigation = ShopNavigation(
    backNavigation = scope.get(),
    navigation = scope.get(),
    currentRoute = scope.get<ShopIdentifier>().currentRoute,
)

internal fun provideShopViewOrchestrator(scope: Scope, params: ParametersHolder): ShopView = ShopView.createShopViewOrchestrator(
    vin = scope.get<ShopIdentifier>().vin,
    presentable = scope.get(),
    navigation = scope.get(),
    analytics = scope.get(),
    coroutineScope = scope.get(),
    getProductsUseCase = scope.get(),
    getInsuranceSalesOfferUseCase = scope.get(),
)

/**
 * These definitions resolve only inside scopes created with the ShopIdentifier type qualifier.
 * Such a scope must also be able to supply the ViewModelStoreOwner, NavigationDestination and
 * CoroutineScope that the definitions request.
 */
internal fun shopComponentModule() = module {
    val identifierAwareScopeQualifier = TypeQualifier(ShopIdentifier::class)

    scope(identifierAwareScopeQualifier) {
        registerDependencies(wrapScopeDsl(this))
    }
}

internal class ShopViewModelFactory(
    private val typeQualifier: TypeQualifier,
    private val creator: (Scope, CoroutineScope) -> ShopContract.ShopPresentable,
) : (Scope, ParametersHolder) -> HolderViewModel<ShopContract.ShopPresentable> {
    /**
     * The view model is created before the presentable because the presentable's coroutine scope
     * is built from viewModelScope. Its coroutines are therefore cancelled when the view model is
     * cleared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HolderViewModel<ShopContract.ShopPresentable> {
        val viewModel = HolderViewModel<ShopContract.ShopPresentable>()
        viewModel.holder = creator(
            scope,
            CoroutineScope(CoroutineName(typeQualifier.value) + viewModel.viewModelScope.coroutineContext),
        )
        return viewModel
    }
}

internal class ShopViewModelCreator(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The key is the destination's toString(). Two lookups for the same destination reuse one
        // view model in the owner's store, while different destinations get separate ones.
        val owner: ViewModelStoreOwner = scope.get()
        val key = scope.get<NavigationDestination>().toString()

        return (
            getOrCreateViewModel(
                HolderViewModel::class,
                owner.viewModelStore,
                key,
                creationExtrasOf(owner),
                typeQualifier,
                scope,
            )
        ).holder
    }
}
