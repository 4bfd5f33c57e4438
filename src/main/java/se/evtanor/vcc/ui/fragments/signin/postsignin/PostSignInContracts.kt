/*
 * Marker interfaces, where any post-sign-in state also counts as view data.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

interface PostSignInContracts {

    interface PostSignInViewData

    interface PostSignInState : PostSignInViewData

    companion object
}
