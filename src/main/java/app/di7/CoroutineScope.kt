package app.di7

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import com.galrebex.parch.PresentationViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.KoinDefinition
import org.koin.core.scope.Scope

val appCoroutineScopeQualifier = named("AppCoroutineScope")

fun Module.declareSingleton(
    definition: Scope.(ParametersHolder) -> CoroutineScope
): KoinDefinition<CoroutineScope> =
    // Keyed to the root scope, so any scope can resolve it through the root. In a createdAtStart
    // module, this singleton is also created eagerly when the module loads.
    single(appCoroutineScopeQualifier, definition = definition)

fun Scope.getAppCoroutineScope(): CoroutineScope =
    get<CoroutineScope>(appCoroutineScopeQualifier)


/** 拿 presentable 实例 */
fun <Presentable> Scope.resolvePresentable(): Presentable {
    // Fragment is checked before Activity, so a scope that sees both uses the fragment's store. A
    // scope that sees neither throws.
    val viewModel: PresentationViewModel<*, *> = when {
        getOrNull<Fragment>() != null -> presentationViewModelOf(get<Fragment>())
        getOrNull<AppCompatActivity>() != null -> presentationViewModelOf(get<AppCompatActivity>())
        else -> throw IllegalStateException("trying to access Presentable outside of a Fragment or Activity scope")
    }
    // Unchecked cast: a wrong Presentable type only fails where the caller uses the value.
    @Suppress("UNCHECKED_CAST")
    return viewModel.presentable as Presentable
}

/** 拿 observable 实例 */
fun <Observable> Scope.resolveObservable(): Observable {
    val viewModel: PresentationViewModel<*, *> = when {
        getOrNull<Fragment>() != null -> presentationViewModelOf(get<Fragment>())
        getOrNull<AppCompatActivity>() != null -> presentationViewModelOf(get<AppCompatActivity>())
        else -> throw IllegalStateException("trying to access Observable outside of a Fragment or Activity scope")
    }
    // Unchecked cast: a wrong Observable type only fails where the caller uses the value.
    @Suppress("UNCHECKED_CAST")
    return viewModel.observable as Observable
}

/**
 * The PresentationViewModel that this scope declares, held in the view model store of [owner].
 */
private fun Scope.presentationViewModelOf(owner: ViewModelStoreOwner): PresentationViewModel<*, *> =
    getOrCreateViewModel(
        PresentationViewModel::class,
        owner.viewModelStore,
        null,
        creationExtrasOf(owner),
        null,
        this,
    )
