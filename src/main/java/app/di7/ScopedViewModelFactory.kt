package app.di7

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.scope.Scope

/** ViewModelProvider.Factory that resolves the view model from a Koin scope */
class ScopedViewModelFactory(
    val viewModelClass: KClass<out ViewModel>,
    val scope: Scope,
    val qualifier: Qualifier?
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is ignored, and the instance comes from scope for viewModelClass
     * and qualifier. Because the cast is unchecked, a type mismatch only fails where the caller
     * uses the result.
     */
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        // We don't take the supplied modelClass; we know the target VM type already.
        @Suppress("UNCHECKED_CAST")
        return scope.get<ViewModel>(viewModelClass, qualifier) as T
    }
}
