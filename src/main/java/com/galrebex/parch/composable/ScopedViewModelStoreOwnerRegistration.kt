package com.galrebex.parch.composable

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance in the scope under its primary type and every secondary type.
internal class ScopedViewModelStoreOwnerRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride : Boolean
) : () -> Unit {
    override operator fun invoke() {
        val koin = scope.getKoin()
        val scopeQualifier = scope.scopeQualifier

        // Unlike ScopedAnyRegistration, the primary type is ViewModelStoreOwner::class, whatever the instance's
        // real type is.
        val definition = BeanDefinition(
            scopeQualifier,
            ViewModelStoreOwner::class,
            qualifier,
            definition = ViewModelStoreOwnerInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )

        // This one factory object is passed for every key registered below.
        val factory = ScopedInstanceFactory(definition)
        koin.instanceRegistry.saveMapping(allowOverride, indexKey(
            definition.primaryType,
            definition.qualifier,
            definition.scopeQualifier
        ), factory)

        // Repeats the registration for each entry of definition.secondaryTypes, with the same factory and
        // allowOverride.
        definition.secondaryTypes.forEach {
            koin.instanceRegistry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}
