/*
 * Registers a supplied instance in a Koin scope under the MaintenanceViewDestination type and any
 * secondary types. Invoking the object runs register, which builds a scoped BeanDefinition whose
 * lambda returns that instance, creates one ScopedInstanceFactory, and maps it in the Koin
 * instance registry under each key.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MaintenanceViewRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() = register()

    private fun register() {
        val registry = scope.getKoin().instanceRegistry
        val classType = MaintenanceViewDestination::class
        // Running on the scope qualifier binds both the definition and its index keys to this
        // scope's qualifier.
        val def: BeanDefinition<Any> = scope.scopeQualifier.run {
            BeanDefinition(
                scopeQualifier = this,
                primaryType = classType,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        }

        // Shared by every key saved below, so all of them resolve to one instance.
        val factory = org.koin.core.instance.ScopedInstanceFactory(def)

        // Primary key first, then one key per secondary type in list order; duplicate handling
        // depends on allowOverride.
        registry.saveMapping(allowOverride, indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
        def.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, def.qualifier, def.scopeQualifier), factory)
        }
    }
}
