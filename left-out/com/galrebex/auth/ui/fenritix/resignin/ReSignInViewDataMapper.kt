/*
 * Holds the re-sign-in screen's display state as state flows. Setters write the loading flag, the
 * user's name and the latest authentication failure, and the failure is mapped into a list of
 * string resource ids for the error text.
 */
package com.galrebex.auth.ui.fenritix.resignin

import app.resources2.StringResourceIds as FenriTixStrings
import user.AuthorizedUser

import com.galrebex.auth.domain.AuthenticationException
import com.galrebex.auth.domain.InvalidCredentialsException
import com.galrebex.auth.ui.fenritix.resignin.ReSignInContract.ReSignInViewData
import com.galrebex.parch.toStateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

internal class ReSignInViewDataMapper : ReSignInViewData {

    private val loadingState = MutableStateFlow(false)
    override val loading: StateFlow<Boolean>
        get() = loadingState

    private val failure = MutableStateFlow<AuthenticationException?>(null)
    private val failures = MutableStateFlow<List<AuthenticationException>>(emptyList())

    override fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * A null user gives an empty name.
     */
    override fun setUser(user: AuthorizedUser?) {
        userName.value = user?.name ?: ""
    }

    /**
     * Only an InvalidCredentialsException produces messages: two string ids, in this order. A null
     * failure or any other failure type maps to an empty list, so no error text is shown.
     */
    override val errorMessageIds: StateFlow<List<Int>> = failure.map { failure ->
        when (failure) {
            is InvalidCredentialsException -> listOf(
                FenriTixStrings.login_authentication_failed,
                FenriTixStrings.login_authentication_failed2,
            )
            else -> emptyList()
        }
    }.toStateFlow(emptyList())

    /**
     * Each new value re-runs the mapping in errorMessageIds, and passing null clears the error
     * messages.
     */
    override fun setFailure(failure: AuthenticationException?) {
        this.failure.value = failure
    }

    override val userName: MutableStateFlow<String> = MutableStateFlow("")
}
