/*
 * Lets one factory answer lookups by extra types as well. Each class is appended to the
 * definition's secondary types and registered in the module's mappings, under a key built from the
 * class and the definition's qualifiers. Both functions return the same pair for chaining.
 */
package app.insurance.koin

import org.koin.core.module.Module as DiModule
import kotlin.reflect.KClass
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory

internal fun Pair<DiModule, InstanceFactory<*>>.bind(
    clazz: KClass<*>,
): Pair<DiModule, InstanceFactory<*>> =
    apply {
        second.beanDefinition.secondaryTypes = second.beanDefinition.secondaryTypes + clazz
        // Reusing the definition's qualifier and scope qualifier keeps the extra key beside the
        // primary one, and any existing mapping under that key is overwritten.
        first.mappings[
            indexKey(
                clazz,
                second.beanDefinition.qualifier,
                second.beanDefinition.scopeQualifier,
            )
        ] = second
    }

internal fun Pair<DiModule, InstanceFactory<*>>.bindAll(
    vararg classes: KClass<*>,
): Pair<DiModule, InstanceFactory<*>> =
    apply {
        second.beanDefinition.secondaryTypes = second.beanDefinition.secondaryTypes + classes
        classes.forEach { clazz ->
            first.mappings[
                indexKey(
                    clazz,
                    second.beanDefinition.qualifier,
                    second.beanDefinition.scopeQualifier,
                )
            ] = second
        }
    }
