/*
 * Factory extension on PostSignInActions.Default that builds the internal navigator from a screen
 * closer, screen helper, navigation controller and failure handler, so callers never name the
 * implementation class.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import com.galrebex.auth.ui.FailureHandler
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

fun PostSignInActions.Default.createPostSignInNavigator(
    backNavigation: ScreenCloser,
    androidHelper: AndroidScreenHelper,
    navigation: NavigationController,
    navigateToFailureViewUseCase: FailureHandler
): PostSignInActions =
    PostSignInNavigatorImpl(backNavigation, androidHelper, navigation, navigateToFailureViewUseCase)
