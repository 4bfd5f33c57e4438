/*
 * Registers definitions for a view scope: the analytics screen name as a scoped String, and a
 * PresentationViewModel built around a single mapper. Each declare function builds a Koin
 * BeanDefinition carrying the DSL's scope qualifier and wraps it in an instance factory. It then
 * indexes that factory into the DSL's module and returns the module together with the factory.
 * getAnalyticsScreenName reads the name back from a scope.
 */
package app.di7

import androidx.lifecycle.viewModelScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import com.galrebex.parch.PresentationViewModel
import kotlin.collections.emptyList
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

val screenNameQualifier = named("parch.analytics_screen_name")

/** Helper of getting instance for Screen name */
fun Scope.getAnalyticsScreenName(): String = get(screenNameQualifier)

fun ScopeDslWrapper.declareScreenName(
    definition: Scope.(ParametersHolder) -> String
): Pair<Module, InstanceFactory<String>> {
    val dsl = getScopeDsl()
    val q = screenNameQualifier
    val qualifier = dsl.scopeQualifier
    // With Kind.Scoped and a ScopedInstanceFactory, the definition runs once per scope instance
    // and its string is reused within that scope.
    val bean = BeanDefinition(
        scopeQualifier = qualifier,
        primaryType = String::class,
        qualifier = q,
        definition = definition,
        kind = Kind.Scoped,
        secondaryTypes = emptyList()
    )
    val mapping = indexKey(bean.primaryType, q, dsl.scopeQualifier)
    val instanceFactory: InstanceFactory<String> = ScopedInstanceFactory(bean)
    dsl.module.indexPrimaryType(instanceFactory)
    return dsl.module to instanceFactory
}

/** Registers a factory of a PresentationViewModel whose observable and presentable are the same mapper */
fun <Mapper : Any> ScopeDslWrapper.declarePresentationViewModel(
    definition: Scope.(CoroutineScope) -> Mapper
): Pair<Module, InstanceFactory<PresentationViewModel<Mapper, Mapper>>> {
    val dsl = getScopeDsl()
    // Each call creates a fresh PresentationViewModel and passes its viewModelScope to the
    // definition, so coroutines the mapper launches there are cancelled when the view model is
    // cleared. The one mapper becomes both observable and presentable.
    val function: Scope.(ParametersHolder) -> PresentationViewModel<Mapper, Mapper> = {
        val viewModel = PresentationViewModel<Mapper, Mapper>()
        val mapper = definition(this, viewModel.viewModelScope)
        viewModel.observable = mapper
        viewModel.presentable = mapper
        viewModel
    }
    val module = dsl.module
    val scopeQualifier = dsl.scopeQualifier
    // Kind.Factory builds a new view model on every resolution. Keeping one per screen is left to
    // the ViewModelStore in getOrCreateViewModel. Without a qualifier, the definition is found by
    // type and scope alone.
    val bean = BeanDefinition(
        scopeQualifier = scopeQualifier,
        primaryType = PresentationViewModel::class,
        qualifier = null,
        definition = function,
        kind = Kind.Factory,
        secondaryTypes = emptyList()
    )
    val mapping = indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory: InstanceFactory<PresentationViewModel<Mapper, Mapper>> = FactoryInstanceFactory(bean)
    module.indexPrimaryType(instanceFactory)
    return module to instanceFactory
}
