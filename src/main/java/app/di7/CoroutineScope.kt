package app.di7

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.module.DiModule
import app.koin.parameter.ParametersHolder
import org.koin.core.qualifier.named
import com.galrebex.parch.PresentationViewModel
import kotlin.collections.emptyList
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

val appCoroutineScopeQualifier = named("AppCoroutineScope")

fun DiModule.declareSingleton(
    definition: Scope.(ParametersHolder) -> CoroutineScope
): Pair<DiModule, InstanceFactory<CoroutineScope>> {
    val q = appCoroutineScopeQualifier
    val bean = BeanDefinition(
        scopeQualifier = ScopeRegistry.rootScopeQualifier,
        primaryType = CoroutineScope::class,
        qualifier = q,
        definition = definition,
        kind = Kind.Singleton,
        secondaryTypes = emptyList()
    )
    // Keyed to the root scope, so any scope can resolve it through the root.
    val mapping = indexKey(bean.primaryType, q, ScopeRegistry.rootScopeQualifier)
    val instanceFactory = SingleInstanceFactory(bean)
    addDefinition(mapping, instanceFactory)
    // In a createdAtStart module, this singleton is also queued for eager creation when the module
    // loads.
    if (createdAtStart) factories += instanceFactory
    return this to instanceFactory
}

fun Scope.getAppCoroutineScope(): CoroutineScope =
    get<CoroutineScope>(appCoroutineScopeQualifier)


/** 拿 presentable 实例 */
fun <Presentable> Scope.resolvePresentable(): Presentable {
    // Fragment is checked before Activity, so a scope that sees both uses the fragment's store. A
    // scope that sees neither throws.
    val viewModel: PresentationViewModel<*, *> = when {
        getOrNull<Fragment>() != null -> getViewModel(null, null, FragmentViewModelProvider(this), PresentationViewModel::class, null)
        getOrNull<AppCompatActivity>() != null -> getViewModel(null, null, ActivityViewModelProvider(this), PresentationViewModel::class, null)
        else -> throw IllegalStateException("trying to access Presentable outside of a Fragment or Activity scope")
    }
    // Unchecked cast: a wrong Presentable type only fails where the caller uses the value.
    @Suppress("UNCHECKED_CAST")
    return viewModel.presentable as Presentable
}

/** 拿 observable 实例 */
fun <Observable> Scope.resolveObservable(): Observable {
    val viewModel: PresentationViewModel<*, *> = when {
        getOrNull<Fragment>() != null -> getViewModel(null, null, FragmentViewModelProvider(this), PresentationViewModel::class, null)
        getOrNull<AppCompatActivity>() != null -> getViewModel(null, null, ActivityViewModelProvider(this), PresentationViewModel::class, null)
        else -> throw IllegalStateException("trying to access Observable outside of a Fragment or Activity scope")
    }
    // Unchecked cast: a wrong Observable type only fails where the caller uses the value.
    @Suppress("UNCHECKED_CAST")
    return viewModel.observable as Observable
}
