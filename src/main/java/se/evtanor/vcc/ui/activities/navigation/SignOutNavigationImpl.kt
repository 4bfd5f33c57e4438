/*
 * Implements SignOutDialog for an activity: signOut runs the restart sign-out use case with the
 * normal type in a coroutine, and confirmSignOut shows a dialog whose confirm button runs the
 * caller's callback and then signs out.
 */
package se.evtanor.vcc.ui.activities.navigation

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.presentation.SignOutDialog
import kotlinx.coroutines.launch
import se.evtanor.vcc.R
import utils.getUnitLambda

class SignOutNavigationImpl(
    private val activity: AppCompatActivity,
    private val signOutUseCase: RestartSignOutUseCase
) : SignOutDialog {
    override fun signOut() {
        // Launched in the activity's lifecycleScope, so the call is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            signOutUseCase(
                signOutType = SignOutType.NORMAL
            )
        }
    }

    override fun confirmSignOut(
        title: Int?,
        message: Int?,
        confirmText: Int?,
        cancelText: Int?,
        onConfirm: () -> Unit
    ) {
        // Each null argument falls back to a default string resource.
        AlertDialog.Builder(activity)
            .setTitle(title ?: R.string.onboarding_sign_out)
            .setMessage(message ?: R.string.you_will_be_signed_out_of_your_mymo_app)
            .setPositiveButton(confirmText ?: R.string.sign_out) { _, _ ->
                onConfirm()
                signOut()
            }
            .setNegativeButton(cancelText ?: R.string.cancel) { _, _ -> getUnitLambda() }
            .show()
    }

    companion object
}
