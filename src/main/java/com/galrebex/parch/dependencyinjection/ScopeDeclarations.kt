package com.galrebex.parch.dependencyinjection

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.di7.ScopeDslHolder
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import app.snackbar.ui.FlowContentProvider
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchLifecycleObserver
import Uo.NavigationDestination
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.binds
import org.koin.dsl.module
import vehicle.command.DelayedResult

/**
 * The block of [viewScope]: the scope that a fragment or activity of the given type opens for
 * itself.
 */
typealias ViewScopeBuilder = ScopeDslWrapper

/**
 * The block of [parchScope]: the scope that a navigation destination gets for each back stack
 * entry.
 */
typealias ParchScope = ScopeDslOwner

/**
 * The block of [composeModule]: the scope of one composable component.
 */
typealias ComposeScope = ScopeDslOwner

/**
 * The Koin scope DSL behind the block; its scope qualifier and module take the definitions.
 */
val ScopeDslOwner.definitionContext: ScopeDSL get() = scopeDsl

object ScopeDeclarations {
    fun createScope(definitionContext: ScopeDSL): ParchScope = ScopeDslHolder(definitionContext)
}

object ComposeModuleDsl {
    fun createScope(definitionContext: ScopeDSL): ComposeScope = ScopeDslHolder(definitionContext)
}

/**
 * The observer that the host of a destination's or component's scope adds to its lifecycle, over
 * the scope's one orchestrator; declared with that orchestrator.
 */
fun ScopeDSL.declareLifecycleObserver() {
    scoped { ParchLifecycleObserver(get<Orchestrator>()) }
}

/**
 * Declares the definitions of the scope that a fragment or activity of type [T] creates for
 * itself, keyed by its class.
 */
inline fun <reified T> Module.viewScope(noinline scopeSet: ViewScopeBuilder.() -> Unit) {
    scope<T> { ViewScopeBuilder(this).scopeSet() }
}

/**
 * A new module holding only the view scope of [T].
 */
inline fun <reified T> viewScope(noinline scopeSet: ViewScopeBuilder.() -> Unit): Module =
    module { viewScope<T>(scopeSet) }

/**
 * Declares the definitions of the scope that screen<T> opens for each back stack entry of the
 * destination [T]. The destination, the entry and its lifecycle scope are declared in it there.
 */
inline fun <reified T> Module.parchScope(noinline scopeSet: ParchScope.() -> Unit) {
    scope<T> { ScopeDeclarations.createScope(this).scopeSet() }
}

/**
 * A new module holding only the destination scope of [T].
 */
inline fun <reified T> parchScope(noinline scopeSet: ParchScope.() -> Unit): Module =
    module { parchScope<T>(scopeSet) }

/**
 * A new module holding the scope of the composable component keyed by [T].
 */
inline fun <reified T> composeModule(noinline scopeSet: ComposeScope.() -> Unit): Module =
    module { scope<T> { ComposeModuleDsl.createScope(this).scopeSet() } }

/**
 * The screen name that analytics of this scope report, read back with getScreenName().
 */
fun ScopeDSL.screenName(definition: Definition<String>): KoinDefinition<String> =
    scoped(screenNameQualifier, definition)

fun ScopeDslOwner.screenName(definition: Definition<String>): KoinDefinition<String> =
    scopeDsl.screenName(definition)

/**
 * The screen name declared in this scope or a scope it is linked to.
 */
fun Scope.screenName(): String = getScreenName()

/**
 * The screen name reported to Firebase, read back with getFirebaseScreenName().
 */
fun ScopeDSL.firebaseScreenName(definition: Definition<String>): KoinDefinition<String> =
    scoped(firebaseScreenNameQualifier, definition)

fun ScopeDslOwner.firebaseScreenName(definition: Definition<String>): KoinDefinition<String> =
    scopeDsl.firebaseScreenName(definition)

/**
 * One navigation per scope, resolved by the type the block returns.
 */
inline fun <reified T> ScopeDSL.navigation(noinline definition: Definition<T>): KoinDefinition<T> =
    scoped(definition = definition)

inline fun <reified T> ScopeDslOwner.navigation(noinline definition: Definition<T>): KoinDefinition<T> =
    scopeDsl.navigation(definition)

/**
 * One analytics per scope, resolved by the type the block returns.
 */
inline fun <reified T> ScopeDSL.analytics(noinline definition: Definition<T>): KoinDefinition<T> =
    scoped(definition = definition)

inline fun <reified T> ScopeDslOwner.analytics(noinline definition: Definition<T>): KoinDefinition<T> =
    scopeDsl.analytics(definition)

/**
 * One orchestrator per scope, also bound as [Orchestrator] so the view that hosts the scope finds
 * it and follows its lifecycle.
 */
inline fun <reified T> ScopeDSL.orchestrator(noinline definition: Definition<T>): KoinDefinition<T> =
    scoped(definition = definition).also { it binds arrayOf(Orchestrator::class) }

inline fun <reified T> ScopeDslOwner.orchestrator(noinline definition: Definition<T>): KoinDefinition<T> =
    scopeDsl.orchestrator(definition).also { scopeDsl.declareLifecycleObserver() }

/**
 * A snackbar of this module, keyed by its result type [T]. It is declared at the root of the
 * module, as the app registers every [FlowContentProvider] of the root scope when it starts.
 */
inline fun <reified T : DelayedResult> ScopeDslOwner.snackbar(
    noinline definition: Definition<FlowContentProvider<out T>>,
): KoinDefinition<FlowContentProvider<out T>> = scopeDsl.module.single(TypeQualifier(T::class), definition = definition)

/**
 * A scoped definition of this scope.
 */
inline fun <reified T> ScopeDslOwner.scoped(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>,
): KoinDefinition<T> = scopeDsl.scoped(qualifier, definition)

/**
 * The view data mapper of a destination scope. It lives in a [HolderViewModel] of the back stack
 * entry, so it outlives the scope across configuration changes, and its coroutines run until that
 * view model is cleared. [Mapper] and its direct supertypes (its view data and its presentable),
 * Any aside, resolve to the held mapper.
 */
inline fun <reified Mapper : Any> ScopeDslOwner.viewDataMapper(
    noinline definition: Scope.(CoroutineScope) -> Mapper,
) {
    val qualifier = TypeQualifier(Mapper::class)
    scopeDsl.factory<HolderViewModel<Mapper>>(qualifier) {
        HolderViewModel<Mapper>().apply {
            holder = definition(CoroutineScope(CoroutineName(qualifier.value) + viewModelScope.coroutineContext))
        }
    }
    scopeDsl.factory<Mapper> { heldViewDataMapper(qualifier) as Mapper } binds
        Mapper::class.supertypes.map { it.classifier as KClass<*> }.filter { it != Any::class }.toTypedArray()
}

/**
 * The mapper held for [qualifier] in the view model store of the back stack entry, keyed by its
 * destination.
 */
fun Scope.heldViewDataMapper(qualifier: TypeQualifier): Any {
    val viewModelStoreOwner = get<ViewModelStoreOwner>()
    val viewModel = getOrCreateViewModel(
        HolderViewModel::class,
        viewModelStoreOwner.viewModelStore,
        // A fragment screen declares no destination: its own store keeps the mapper under the qualifier alone.
        // Components declare their identifier under NavigationDestination without implementing it: read it as Any.
        getOrNull<Any>(NavigationDestination::class)?.toString(),
        creationExtrasOf(viewModelStoreOwner),
        qualifier,
        this,
    )
    return viewModel.holder
}
