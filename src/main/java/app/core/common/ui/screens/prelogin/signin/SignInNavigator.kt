package app.core.common.ui.screens.prelogin.signin

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.presentation.AndroidScreenHelper

/**
 * Navigation out of the sign-in screen. Back pops the top entry of the host's fragment back
 * stack, as the app's other navigators do through the screen helper.
 */
class SignInNavigator(
    private val activity: AppCompatActivity,
    private val androidScreenHelper: AndroidScreenHelper
) {
    fun navigateBack() {
        if (!activity.isFinishing) {
            androidScreenHelper.popBackStack()
        }
    }
}
