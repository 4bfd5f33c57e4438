/*
 * Returns a new AuthErrorStateImpl on every call, so instances never share state.
 */
package com.galrebex.auth.ui.autherror

fun AuthErrorContract.Companion.createAuthErrorState(): AuthErrorContract.AuthErrorState =
    AuthErrorStateImpl()
