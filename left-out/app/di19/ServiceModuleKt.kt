/*
 * Adds a Koin factory definition for Holder to ServiceModule19, bound in the root scope with no
 * qualifier. Each time Holder is resolved, createService builds a new value from Holder.HOLDER and
 * an AppModuleManager taken from the resolving scope.
 */
package app.di19

import org.koin.core.module.Module as DiModule
import app.holder.Holder
import app.insurance.koin.module
import app.koin.parameter.ParametersHolder
import app.manager.AppModuleManager
import app.setup.createAppModule
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Registers a factory for [Holder] in the root scope.
private fun declareModule(module: DiModule) {
    val definition: Scope.(ParametersHolder) -> Holder = { parameters -> createService(this, parameters) }
    val scopeQualifier = ScopeRegistry.rootScopeQualifier
    val beanDefinition = BeanDefinition(scopeQualifier, Holder::class, null, definition, Kind.Factory, emptyList())
    // Lookups find the factory under this key, which combines the Holder type, the null qualifier
    // and the root scope qualifier.
    val mapping = indexKey(beanDefinition.primaryType, null, scopeQualifier)
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    module.saveMapping(mapping, instanceFactory)
    Pair(module, instanceFactory)
}

val ServiceModule19 : DiModule = module(::declareModule)

private fun createService(scope: Scope, parameters: ParametersHolder): Holder {
    // AppModuleManager must already be resolvable from this scope; otherwise Koin's get throws and
    // Holder creation fails.
    return createAppModule(Holder.HOLDER, scope.get<AppModuleManager>())
}
