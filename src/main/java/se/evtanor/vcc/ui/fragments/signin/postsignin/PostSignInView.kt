/*
 * Fragment for the post-sign-in screen that renders the composable inside the app theme and hides
 * the toolbar title. The companion creates instances that carry an auto-sign-in flag in their
 * arguments bundle, and reads the flag back using the same key.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class PostSignInView :
    BaseToolbarFragment<PostSignInLifecycleView, PostSignInContracts.PostSignInViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: PostSignInLifecycleView,
        viewData: PostSignInContracts.PostSignInViewData
    ) {
        VolvoAppTheme {
            PostSignInComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so that hiding the title overrides what the base set.
        getLoader().setTitleDisplayed(false)
    }

    companion object {

        private const val KEY_AUTO_SIGN_IN = "is_auto_sign_in"

        fun newInstance(isAutoSignIn: Boolean) = PostSignInView().apply {
            Bundle().apply {
                putBoolean(KEY_AUTO_SIGN_IN, isAutoSignIn)
            }.also { arguments = it }
        }

        /**
         * Returns false when the key is absent, as Bundle.getBoolean defaults to false.
         */
        fun isAutoSignIn(arguments: Bundle): Boolean = arguments.getBoolean(
            KEY_AUTO_SIGN_IN
        )
    }
}
