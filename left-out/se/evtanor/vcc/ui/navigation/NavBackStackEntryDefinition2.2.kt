/*
 * Has the same body as NavBackStackEntryDefinition. It builds a scoped BeanDefinition for
 * NavBackStackEntry that returns the captured instance and wraps it in one ScopedInstanceFactory.
 * It passes that factory to registry.i under a key from a_2.a over definition.c(), d() and e(),
 * then once for each element of definition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class NavBackStackEntryDefinition2(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<kotlin.reflect.KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()

        val destinationClass = NavBackStackEntry::class

        val defaultQualifier = scope.p()

        // The lambda ignores its arguments, so every resolution yields the same captured object.
        val definition =
            BeanDefinition(
                scopeQualifier = defaultQualifier,
                primaryType = destinationClass,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        val factory = ScopedInstanceFactory(definition)

        // The same factory is mapped under the primary type and under every secondary type.
        registry.i(
            allowOverride = allowOverride,
            mapping = org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()),
            factory = factory,
        )
        // Every key is paired with the same factory and the caller's allowOverride flag; an empty
        // definition.f() adds no further calls.
        for (secondaryType in definition.f()) {
            registry.i(
                allowOverride = allowOverride,
                mapping = org.koin.core.definition.a_2.a(secondaryType, definition.d(), definition.e()),
                factory = factory,
            )
        }
    }
}
