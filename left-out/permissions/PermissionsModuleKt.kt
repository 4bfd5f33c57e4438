/*
 * Registers two root-scope singletons with Koin by hand: a PermissionsDataSource backed by a
 * preferences DataStore, and a PermissionManager built from that data source and the Android
 * context. Each definition is indexed by its primary type with no qualifier and wrapped in a
 * SingleInstanceFactory, so a plain get of either type returns one shared instance. The manager's
 * lambda resolves the data source by type, so both definitions must stay in the same root scope.
 * Nothing is built until first requested, unless the module's createdAtStart flag queues the
 * factories for eager creation.
 */
@file:JvmName("PermissionsModuleKt")

package permissions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.permissions.data.datasource.PermissionsDataSource
import com.galrebex.permissions.data.datasource.create
import com.galrebex.permissions.data.repository.createPermissionManager
import dsl.module
import app.permissions2.PermissionManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this property, and the
 * name fixes its backing preferences file.
 */
val Context.permissionsDataStore: DataStore<Preferences> by preferencesDataStore(name = "permissionsDataStore")

val permissionsModule = module {
    val singleKind = Kind.Singleton
    val beanDefinition = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        PermissionsDataSource::class,
        null,
        { PermissionsDataSource.create(androidContext().permissionsDataStore) },
        singleKind,
        emptyList()
    )
    // The key is made from the primary type, a null qualifier and the root scope, which is the
    // same key an unqualified get<PermissionsDataSource>() looks up.
    val key = indexKey(beanDefinition.primaryType, null, ScopeRegistry.rootScopeQualifier)
    val singleInstanceFactory = SingleInstanceFactory(beanDefinition)
    register(key, singleInstanceFactory)
    // When the module is created with createdAtStart, the factory is added to loadedFactories so
    // Koin builds the instance at start instead of on first get.
    if (createdAtStart) {
        loadedFactories.add(singleInstanceFactory)
    }
    Pair(this, singleInstanceFactory)

    // The manager's lambda calls get<PermissionsDataSource>() when it runs, so it receives the
    // singleton registered above.
    val beanDefinition2 = BeanDefinition(
        ScopeRegistry.rootScopeQualifier,
        PermissionManager::class,
        null,
        { PermissionManager.createPermissionManager(get<PermissionsDataSource>(), androidContext()) },
        singleKind,
        emptyList()
    )
    val key2 = indexKey(beanDefinition2.primaryType, null, ScopeRegistry.rootScopeQualifier)
    val singleInstanceFactory2 = SingleInstanceFactory(beanDefinition2)
    register(key2, singleInstanceFactory2)
    if (createdAtStart) {
        loadedFactories.add(singleInstanceFactory2)
    }
    Pair(this, singleInstanceFactory2)
}
