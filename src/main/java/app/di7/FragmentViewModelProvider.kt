/*
 * Builds a Koin ViewModelOwner from the Fragment that the scope resolves, passing it for both
 * arguments; the scope must be able to resolve a Fragment.
 */
package app.di7

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.scope.Scope

class FragmentViewModelProvider(
    val scope: Scope
) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        val store = scope.get<Fragment>(Fragment::class, null, null)
        return ViewModelOwner(
            store,
            scope.get<Fragment>(Fragment::class, null, null)
        )
    }
}
