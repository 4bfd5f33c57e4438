/*
 * Registers one fixed instance with Koin as a scoped definition whose primary type is
 * NavBackStackEntry. Invoking the object calls registerDefinition, which wraps the instance in a
 * NavBackStackEntryInstanceProvider, builds a BeanDefinition and one ScopedInstanceFactory, and
 * saves that factory in instanceRegistry under several index keys, passing allowOverride to each
 * save.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        registerDefinition()
    }

    // Declares the instance as a scoped definition, mapped under its primary type and each secondary type.
    fun registerDefinition() {

        val instanceRegistry = scope.q().f()

        // The provider hands back the captured object untouched, so resolution never constructs
        // anything new.
        val provider = NavBackStackEntryInstanceProvider(instance)

        val definition = BeanDefinition(
            scope.p(),
            NavBackStackEntry::class,
            qualifier,
            provider,
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )

        val instanceFactory = ScopedInstanceFactory(definition)

        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.c(), definition.d(), definition.e()),
            instanceFactory
        )

        // Every key maps to the same factory, so all of them resolve to one shared scoped
        // instance; if definition.f() yields nothing, only the first mapping is written.
        for (kClass in definition.f()) {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(kClass, definition.d(), definition.e()),
                instanceFactory
            )
        }
    }
}
