package com.galrebex.parch.dependencyinjection

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.ViewDataHolder
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Named qualifiers keep the two String screen-name definitions apart, since both are bound to
 * String::class.
 */
@JvmField
public val screenNameQualifier: ae0.c_2 =
    ae0.b_2.d("parch.analytics_screen_name")

@JvmField
public val firebaseScreenNameQualifier: ae0.c_2 =
    ae0.b_2.d("parch.analytics_firebase_screen_name")

/**
 * Kind.Scoped with ScopedInstanceFactory: the definition runs once per scope instance and later
 * lookups reuse that String.
 */
public fun ViewScopeBuilder.declareFirebaseScreenName(definition: Scope.(zd0.a_2) -> String): Pair<yd0.a_2, org.koin.core.instance.c_2<String>> {
    val beanDefinition = org.koin.core.definition.BeanDefinition(
        definitionContext.b(),
        String::class,
        firebaseScreenNameQualifier,
        definition,
        Kind.Scoped,
        emptyList(),
    )
    val mapping = org.koin.core.definition.a_2.a(
        beanDefinition.c(),
        firebaseScreenNameQualifier,
        definitionContext.b(),
    )
    val factory: org.koin.core.instance.c_2<String> = ScopedInstanceFactory(beanDefinition)
    definitionContext.a().g(mapping, factory)
    return definitionContext.a() to factory
}

/**
 * Needs a matching declareFirebaseScreenName in a scope visible from this one.
 */
public fun Scope.getFirebaseScreenName(): String = g<String>(String::class, firebaseScreenNameQualifier, null)

public fun ViewScopeBuilder.declareScreenName(definition: Scope.(zd0.a_2) -> String): Pair<yd0.a_2, org.koin.core.instance.c_2<String>> {
    val beanDefinition =
        BeanDefinition(
            definitionContext.b(),
            String::class,
            screenNameQualifier,
            definition,
            Kind.Scoped,
            emptyList(),
        )
    val mapping = org.koin.core.definition.a_2.a(beanDefinition.c(), screenNameQualifier, definitionContext.b())
    val factory: org.koin.core.instance.c_2<String> = ScopedInstanceFactory(beanDefinition)
    definitionContext.a().g(mapping, factory)
    return definitionContext.a() to factory
}

public fun Scope.getScreenName(): String = g<String>(String::class, screenNameQualifier, null)

/**
 * Kind.Factory: every lookup builds a new ViewDataHolder with its own mapper. The mapper gets the
 * holder's viewModelScope, so its coroutines end when that holder is cleared.
 */
public fun <Mapper> ViewScopeBuilder.viewDataMapper(definition: Scope.(CoroutineScope) -> Mapper): Pair<yd0.a_2, org.koin.core.instance.c_2<ViewDataHolder<Mapper, Mapper>>> {
    val definitionCombinedWithFJRHandling: Scope.(zd0.a_2) -> ViewDataHolder<Mapper, Mapper> =
        { parameters ->
            ViewDataHolder<Mapper, Mapper>().also { viewDataHolder ->
                val mapper = definition.invoke(this, viewDataHolder.viewModelScope)
                // One mapper object serves as both source and sink.
                viewDataHolder.source = mapper
                viewDataHolder.sink = mapper
            }
        }
    val beanDefinition =
        org.koin.core.definition.BeanDefinition(
            definitionContext.b(),
            ViewDataHolder::class,
            null,
            definitionCombinedWithFJRHandling,
            org.koin.core.definition.Kind.Factory,
            emptyList(),
        )
    // No qualifier, so the mapping is keyed by ViewDataHolder::class alone; a second
    // viewDataMapper in one scope targets the same key.
    val mapping = org.koin.core.definition.a_2.a(
        beanDefinition.c(),
        null,
        definitionContext.b(),
    )
    val factory: org.koin.core.instance.c_2<ViewDataHolder<Mapper, Mapper>> =
        org.koin.core.instance.a_2(beanDefinition)
    definitionContext.a().g(mapping, factory)
    return definitionContext.a() to factory
}
