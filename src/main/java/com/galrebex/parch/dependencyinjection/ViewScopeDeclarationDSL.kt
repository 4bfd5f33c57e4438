/*
 * Declares Koin definitions in a ViewScopeBuilder's scope by building each BeanDefinition by hand:
 * two scoped Strings for screen names, told apart only by named qualifiers, and a factory that
 * creates a PresentationViewModel around a mapper. Each declare function builds the definition,
 * wraps it in an instance factory, indexes that factory in the builder's module and returns the
 * module with the factory. The Scope getters read the Strings back under the same qualifiers.
 */
package com.galrebex.parch.dependencyinjection

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.PresentationViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * declareScreenName writes under this key and getScreenName reads under it, so both must use this
 * exact qualifier.
 */
@JvmField
public val screenNameQualifier: org.koin.core.qualifier.StringQualifier =
    org.koin.core.qualifier.named("parch.analytics_screen_name")

/**
 * A second String key, so both screen names can sit in one scope without one replacing the other.
 */
@JvmField
public val firebaseScreenNameQualifier: org.koin.core.qualifier.StringQualifier =
    org.koin.core.qualifier.named("parch.analytics_firebase_screen_name")

/**
 * With Kind.Scoped and a ScopedInstanceFactory, the definition runs on the first lookup in a scope
 * instance, and later lookups in that instance reuse the same String.
 */
public fun ViewScopeBuilder.declareFirebaseScreenName(definition: Scope.(org.koin.core.parameter.ParametersHolder) -> String): Pair<org.koin.core.module.Module, org.koin.core.instance.InstanceFactory<String>> {
    val beanDefinition = org.koin.core.definition.BeanDefinition(
        definitionContext.scopeQualifier,
        String::class,
        firebaseScreenNameQualifier,
        definition,
        Kind.Scoped,
        emptyList(),
    )
    val mapping = org.koin.core.definition.indexKey(
        beanDefinition.primaryType,
        firebaseScreenNameQualifier,
        definitionContext.scopeQualifier,
    )
    val factory: org.koin.core.instance.InstanceFactory<String> = ScopedInstanceFactory(beanDefinition)
    // Indexing stores the factory under its type, qualifier and scope qualifier; without this step
    // getFirebaseScreenName finds no definition.
    definitionContext.module.indexPrimaryType(factory)
    return definitionContext.module to factory
}

/**
 * Resolves by String type plus firebaseScreenNameQualifier, matching the key that
 * declareFirebaseScreenName indexes.
 */
public fun Scope.getFirebaseScreenName(): String = get<String>(String::class, firebaseScreenNameQualifier, null)

/**
 * The same steps as declareFirebaseScreenName, differing only in the qualifier.
 */
public fun ViewScopeBuilder.declareScreenName(definition: Scope.(org.koin.core.parameter.ParametersHolder) -> String): Pair<org.koin.core.module.Module, org.koin.core.instance.InstanceFactory<String>> {
    val beanDefinition =
        BeanDefinition(
            definitionContext.scopeQualifier,
            String::class,
            screenNameQualifier,
            definition,
            Kind.Scoped,
            emptyList(),
        )
    val mapping = org.koin.core.definition.indexKey(beanDefinition.primaryType, screenNameQualifier, definitionContext.scopeQualifier)
    val factory: org.koin.core.instance.InstanceFactory<String> = ScopedInstanceFactory(beanDefinition)
    definitionContext.module.indexPrimaryType(factory)
    return definitionContext.module to factory
}

public fun Scope.getScreenName(): String = get<String>(String::class, screenNameQualifier, null)

/**
 * Kind.Factory: every lookup builds a new PresentationViewModel with its own mapper. The mapper gets
 * the view model's viewModelScope, so its coroutines end when that view model is cleared.
 */
public fun <Mapper : Any> ViewScopeBuilder.viewDataMapper(definition: Scope.(CoroutineScope) -> Mapper): Pair<org.koin.core.module.Module, org.koin.core.instance.InstanceFactory<PresentationViewModel<Mapper, Mapper>>> {
    // Koin calls this for every lookup; the view model is built first because the mapper needs its
    // viewModelScope.
    val definitionCombinedWithFJRHandling: Scope.(org.koin.core.parameter.ParametersHolder) -> PresentationViewModel<Mapper, Mapper> =
        { parameters ->
            PresentationViewModel<Mapper, Mapper>().also { viewDataHolder ->
                val mapper = definition.invoke(this, viewDataHolder.viewModelScope)
                // One mapper object serves as both observable and presentable.
                viewDataHolder.observable = mapper
                viewDataHolder.presentable = mapper
            }
        }
    val beanDefinition =
        org.koin.core.definition.BeanDefinition(
            definitionContext.scopeQualifier,
            PresentationViewModel::class,
            null,
            definitionCombinedWithFJRHandling,
            org.koin.core.definition.Kind.Factory,
            emptyList(),
        )
    // No qualifier, so the mapping is keyed by PresentationViewModel::class alone; a second
    // viewDataMapper in one scope targets the same key.
    val mapping = org.koin.core.definition.indexKey(
        beanDefinition.primaryType,
        null,
        definitionContext.scopeQualifier,
    )
    val factory: org.koin.core.instance.InstanceFactory<PresentationViewModel<Mapper, Mapper>> =
        org.koin.core.instance.FactoryInstanceFactory(beanDefinition)
    // After this call, a lookup of PresentationViewModel in this scope runs
    // definitionCombinedWithFJRHandling.
    definitionContext.module.indexPrimaryType(factory)
    return definitionContext.module to factory
}
