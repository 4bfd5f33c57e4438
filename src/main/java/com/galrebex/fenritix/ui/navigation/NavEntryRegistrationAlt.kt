package com.galrebex.fenritix.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

/**
 * Variant of [NavEntryRegistration].
 */
class NavEntryRegistrationAlt(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    /**
     * Registers NavBackStackEntry the same way NavEntryRegistration does. Only the way the
     * registry is obtained differs.
     */
    override fun invoke() {
        scope.run {
            q().f()
        }.also { registry ->
            BeanDefinition(
                scope.p(),
                NavBackStackEntry::class,
                qualifier,
                ConstantDefinition(instance),
                Kind.Scoped,
                secondaryTypes,
            ).let { except ->
                val f = ScopedInstanceFactory(except)
                // One factory serves the primary type and every secondary type. Each call gets the
                // same allowOverride, except.d() and except.e().
                registry.i(allowOverride, org.koin.core.definition.a_2.a(except.c(), except.d(), except.e()), f)
                except.f().forEach { secondaryType ->
                    registry.i(
                        allowOverride,
                        org.koin.core.definition.a_2.a(secondaryType, except.d(), except.e()),
                        f,
                    )
                }
            }
        }
    }
}
