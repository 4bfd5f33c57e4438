/*
 * Declares the callbacks the post-sign-in flow uses for navigation, error display, loading state,
 * sign-out and user-chosen continue, complete and skip actions.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import com.galrebex.presentation.ScreenCloser

/**
 * An interface to represent all actions of the post-sign-in screen.
 */
interface PostSignInActions : ScreenCloser {
    fun navigateBack()
    fun navigateHome()
    fun showError(failure: Throwable, isAutoSignIn: Boolean, retryAction: () -> Unit)
    fun signOut()
    fun setContinueAction(continueAction: () -> Unit)
    fun setCompleteAction(completeAction: () -> Unit)
    fun retry()
    fun setSkipAction(skipAction: () -> Unit)
    fun showLoading()
    fun hideLoading()

    /**
     * This empty companion exists so that extension functions can be called on the interface name,
     * as PostSignInActions.createPostSignInNavigator is in the module file.
     */
    companion object Default
}
