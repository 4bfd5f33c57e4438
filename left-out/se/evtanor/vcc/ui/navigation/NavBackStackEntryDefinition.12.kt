/*
 * Registers one fixed instance as a Koin Kind.Scoped bean with NavBackStackEntry as its primary
 * type, and acts only when invoked. invoke builds a BeanDefinition from the scope's qualifier and
 * a NavBackStackEntryInstanceProvider that returns the stored instance. It creates one
 * ScopedInstanceFactory for that definition and hands it to registry.i for a mapping derived from
 * the definition. The same factory then goes to registry.i again for each element of
 * definition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.a
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        val registry = scope.q().f()
        val definition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = NavBackStackEntryInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )

        // Every registry.i call in this method receives this same factory object.
        val factory = ScopedInstanceFactory(definition)
        registry.i(
            allowOverride = allowOverride,
            mapping = a(
                type = definition.c(),
                qualifier = definition.d(),
                scopeQualifier = definition.e()
            ),
            factory = factory
        )

        // The allowOverride flag and factory match the first call, and only the type argument
        // changes.
        definition.f().forEach {
            registry.i(
                allowOverride = allowOverride,
                mapping = a(
                    type = it,
                    qualifier = definition.d(),
                    scopeQualifier = definition.e()
                ),
                factory = factory
            )
        }
    }
}
