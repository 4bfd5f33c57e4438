/*
 * Helpers that fetch view models from a Koin scope through an AndroidX ViewModelStore, and that
 * register scoped definitions on a scope DSL's module. getOrCreateViewModel wraps the scope in a
 * ScopedViewModelFactory and asks a ViewModelProvider for the instance under a key built by
 * qualifiedKey. The store returns the instance already kept under that key, and calls the factory
 * only when none is there. declareScopedString builds a scoped String definition under the
 * analytics screen-name qualifier and indexes it into the DSL's module.
 */
package app.di7

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.dsl.ScopeDSL
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import kotlin.collections.emptyList
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/** Default creation extras of the owner, or empty extras when it provides none */
fun creationExtrasOf(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras =
    if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras
    else CreationExtras.Empty

fun KClass<*>.className(): String? = qualifiedName

/** Key under which the view model is kept in its store, or null for the provider's default key */
fun qualifiedKey(qualifier: Qualifier?, key: String?, className: String?): String? {
    val q = qualifier?.value ?: ""
    return when {
        key != null -> "$q@$key@${className ?: ""}"
        // With a qualifier but no key, the same inputs give "a_x.Vm". A null class name leaves
        // just "a".
        qualifier != null -> "$q${className?.let { "_$it" } ?: ""}"
        else -> null
    }
}

fun KClass<*>.fallbackName(): String = "KClass@${this.hashCode()}"

/**
 * Carries the same name as screenNameQualifier in ScreenName.kt, so the two qualifiers compare
 * equal when Koin looks up definitions.
 */
val analyticsScreenNameQualifier = named("parch.analytics_screen_name")

fun scopeDslOwner(scopeDsl: ScopeDSL): ScopeDslOwner = ScopeDslHolder(scopeDsl)

fun <T : ViewModel> getOrCreateViewModel(
    modelClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope
): T {
    val vmFactory = ScopedViewModelFactory(modelClass, scope, qualifier)
    val provider = ViewModelProvider.create(
        viewModelStore,
        vmFactory,
        extras
    )
    // The class name is never null here, so this call never reaches the null-class branches of
    // qualifiedKey.
    val className = modelClass.className() ?: modelClass.fallbackName()
    val qualifiedKeyStr = qualifiedKey(qualifier, key, className)
    // With neither key nor qualifier, the provider stores the view model under its own default key
    // for the class.
    return qualifiedKeyStr?.let { provider.get(it, modelClass) } ?: provider.get(modelClass)
}

fun ScopeDslOwner.declareScopedString(
    definition: Scope.(ParametersHolder) -> String
): Pair<Module, InstanceFactory<String>> {
    val dsl = scopeDsl
    val qualifier = dsl.scopeQualifier
    val q = analyticsScreenNameQualifier

    // 1) 构造 BeanDefinition
    val bean = BeanDefinition(
        scopeQualifier = qualifier,
        primaryType = String::class,
        qualifier = q,
        definition = definition,
        kind = Kind.Scoped,
        secondaryTypes = emptyList()
    )

    // 2) 计算定义的索引键
    val mapping = indexKey(bean.primaryType, q, qualifier)

    // 3) 生成实例工厂并写入 Module
    val instanceFactory: InstanceFactory<String> = ScopedInstanceFactory(bean)
    // Indexes the factory by its type, qualifier and scope qualifier. That index is how a request
    // for String with this qualifier inside the scope finds it.
    dsl.module.indexPrimaryType(instanceFactory)

    // 4) 返回 module 与新建的实例工厂
    return dsl.module to instanceFactory
}
