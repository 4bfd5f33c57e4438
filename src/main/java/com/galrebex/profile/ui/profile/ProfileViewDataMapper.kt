/*
 * Holds profile state in two StateFlows: the flag behind signedInFlow starts true and saveUser
 * stores the user and sets it false, while messageFlow maps the user to its volvoId, or an empty
 * string when null.
 */
package com.galrebex.profile.ui.profile

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class ProfileViewDataMapper : ProfileContract.ProfileViewModelContract {

    private val loadingState = MutableStateFlow(true)

    private val userState = MutableStateFlow<User?>(null)

    private val userNameFlow = userFlow().map {
        it?.volvoId.orEmpty()
    }

    override fun userFlow() = userState

    override fun messageFlow(): Flow<String> = userNameFlow

    override fun signedInFlow() = loadingState

    override fun saveUser(user: User?) {
        userFlow().value = user
        signedInFlow().value = false
    }
}
