/*
 * Builds the default post-sign-in state through a companion extension.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

fun PostSignInContracts.Companion.createPostSignInState(): PostSignInContracts.PostSignInState {
    return DefaultPostSignInState()
}
