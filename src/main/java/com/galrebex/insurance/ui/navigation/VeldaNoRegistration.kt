/*
 * Adds a given object to Koin's instance registry as a scoped VeldaNoDestination tied to this
 * scope's qualifier. A BeanDefinition wraps it in VeldaNoInstanceProvider, and one
 * ScopedInstanceFactory is made from that definition. The factory is mapped first under the
 * primary key, then under a key for each secondary type.
 */
package com.galrebex.insurance.ui.navigation

import com.galrebex.navigation.destinations.insurance.VeldaNoDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Registers instance in the scope as a Scoped VeldaNoDestination definition, with
 * scope.scopeQualifier as its scope qualifier.
 */
class VeldaNoRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        // The local named indexKey is the registry, so saveMapping is called on it, while
        // indexKey(...) below is the imported function.
        val indexKey = scope.getKoin().instanceRegistry
        val type = scope.scopeQualifier
        val def = BeanDefinition(
            scopeQualifier = type,
            primaryType = VeldaNoDestination::class,
            qualifier = qualifier,
            definition = VeldaNoInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val factory = ScopedInstanceFactory(def)
        // For example, two secondary types give three keys in all, each pointing at this one
        // factory. A clash with allowOverride false throws.
        indexKey.saveMapping(
            allowOverride,
            indexKey(
                def.primaryType,
                def.qualifier,
                def.scopeQualifier
            ),
            factory
        )
        // After the first key, each element of def.secondaryTypes adds one more key; allowOverride applies to
        // every one.
        def.secondaryTypes.forEach {
            indexKey.saveMapping(
                allowOverride,
                indexKey(
                    it,
                    def.qualifier,
                    def.scopeQualifier
                ),
                factory
            )
        }
    }
}
