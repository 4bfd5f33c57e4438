/*
 * Supplies a Koin ViewModelOwner built from the AppCompatActivity that the given scope resolves,
 * passing that activity for both arguments, so view models are kept in the activity's store; each
 * invoke looks the activity up again.
 */
package app.di7

import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.scope.Scope

class ActivityViewModelProvider(
    val scope: Scope
) : Function0<ViewModelOwner> {
    override operator fun invoke(): ViewModelOwner {
        val activity: AppCompatActivity = scope.get<AppCompatActivity>(AppCompatActivity::class, null, null)
        return ViewModelOwner(
            activity,
            scope.get<AppCompatActivity>(AppCompatActivity::class, null, null)
        )
    }
}
