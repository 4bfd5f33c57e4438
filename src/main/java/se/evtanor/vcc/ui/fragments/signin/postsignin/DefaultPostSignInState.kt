/*
 * Empty state object that satisfies the post-sign-in state contract without fields.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

class DefaultPostSignInState() : PostSignInContracts.PostSignInState
