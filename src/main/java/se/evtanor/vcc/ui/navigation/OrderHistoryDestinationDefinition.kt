package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.ordertracking.OrderHistoryDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

// Registers the given instance as a scoped OrderHistoryDestination definition, also under each of its secondary types.
fun OrderHistoryDestinationDefinition(
    scope: Scope,
    instance: Any?,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean
): () -> Unit = {
    val registry = scope.q().f()
    val definition = BeanDefinition(scope.p(), OrderHistoryDestination::class, qualifier, InstanceProvider(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    InstanceRegistry.i(
        registry,
        allowOverride,
        org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()),
        factory,
        false,
        8,
        null
    )
    for (kclass in definition.f()) {
        // Each secondary type is keyed separately but points at the same factory, so all of them
        // resolve to one instance. With an empty list only the primary key exists. Nothing happens
        // before invocation.
        InstanceRegistry.i(registry, allowOverride, org.koin.core.definition.a_2.a(kclass, definition.d(), definition.e()), factory, false, 8, null)
    }
}
