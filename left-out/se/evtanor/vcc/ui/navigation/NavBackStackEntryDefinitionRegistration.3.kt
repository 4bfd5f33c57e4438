/*
 * When invoked, wraps a fixed instance in a scoped BeanDefinition typed as NavBackStackEntry and
 * saves one ScopedInstanceFactory on the object returned by scope.q().f().
 * NavBackStackEntryInstanceLambda is the definition's factory function, so every resolution yields
 * that same captured instance.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Registers [instance] as a scoped [NavBackStackEntry] definition of [scope],
 * under its primary type and every secondary type.
 */
class NavBackStackEntryDefinitionRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: nF.a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val instanceFactoryLevel0 = scope.q().f()
        val qualifier0 = scope.p()
        val kind0 = Kind.Scoped
        val defaultArgs = NavBackStackEntryInstanceLambda(instance)
        val definition = BeanDefinition(
            qualifier0,
            NavBackStackEntry::class,
            qualifier,
            defaultArgs,
            kind0,
            secondaryTypes
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        // A single factory object is stored under every key, and allowOverride is passed to each
        // saveMapping call. If definition.f() is empty, only this key is saved.
        instanceFactoryLevel0.saveMapping(allowOverride, indexKey(definition.c(), definition.`d`(), definition.e()), instanceFactory)
        for (secondaryType in definition.f()) {
            instanceFactoryLevel0.saveMapping(allowOverride, indexKey(secondaryType, definition.`d`(), definition.e()), instanceFactory)
        }
    }
}
