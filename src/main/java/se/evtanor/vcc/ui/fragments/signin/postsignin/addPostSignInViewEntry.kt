/*
 * Wires the post-sign-in screen into navigation. The registry maps PostSignInDestination to the
 * Screen presentation type and to a fragment builder that passes the destination's auto-sign-in
 * flag, and a Koin-scoped composable renders the screen.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.signin.PostSignInDestination
import org.koin.core.scope.Scope
import Uo.FragmentRegistry

@Composable
internal fun Scope.PostSignInView() {
    // Both arguments resolve from this Koin scope; the second's type is inferred from
    // PostSignInComposeView.
    PostSignInComposeView(
        get<PostSignInLifecycleView>(),
        get()
    )
}

/**
 * Both registrations are keyed on the same destination class.
 */
fun FragmentRegistry.registerPostSignInFragment() {
    registerPresentationType(PostSignInDestination::class, PresentationType.Screen)
    registerFragmentBuilder(
        PostSignInDestination::class,
        ::createPostSignInFragment
    )
}

internal fun createPostSignInFragment(destination: PostSignInDestination): Fragment =
    PostSignInView.newInstance(destination.isAutoSignIn)
