package se.evtanor.vcc.domain

import android.app.Application
import android.content.Intent
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.fragments.preLogin.start.legacy.StartFragment

/**
 * Restarts the app at its start screen in a fresh task; it signs nobody out. The sign-out type
 * travels with the intent, so the start screen can tell the user why. As SignOutUseCase it is the
 * sign-out's last step (SignOutUseCaseImpl) and the expired session's way out.
 */
class RestartApplicationUseCase(
    private val application: Application,
) : SignOutUseCase {

    override fun signOut(signOutType: SignOutType): Result<Unit> = runCatching { execute(signOutType) }

    fun execute(signOutType: SignOutType) {
        val intent = Intent(application, StartActivity::class.java)
            .putExtra(StartFragment.logoutReasonKey, signOutType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
    }
}
