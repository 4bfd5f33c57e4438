/*
 * Puts a given object into a Koin scope's definitions as a scoped NavBackStackEntry, which can
 * also be reached through each listed secondary type. Invoking it saves one shared factory under
 * each type key. BookingFlowScreen passes the back stack entry, with ViewModelStoreOwner as the
 * secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class NavEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
): Function0<Unit> {
    override fun invoke() {
        val registry = this.scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = this.qualifier,
            definition = NavEntryInstance(this.instance),
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )
        val definitionInstance = ScopedInstanceFactory(definition)
        // With allowOverride false, Koin rejects a key that already exists; with true it replaces
        // the key, which repeated registration needs.
        registry.saveMapping(
            this.allowOverride, indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier
            ), definitionInstance
        )
        // For example, secondaryTypes [ViewModelStoreOwner] gives two keys, NavBackStackEntry and
        // ViewModelStoreOwner, and both resolve to the same factory and so to the same object.
        definition.secondaryTypes.forEach {
            secondaryType ->
            registry.saveMapping(
                this.allowOverride, indexKey(
                    secondaryType,
                    definition.qualifier,
                    definition.scopeQualifier
                ), definitionInstance
            )
        }
    }
}
