/*
 * Defines the profile view model's boundary: read-only state flows for the user, sign-in status
 * and messages, plus one action that saves the user, combined in ProfileViewModelContract.
 */
package com.galrebex.profile.ui.profile

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

public interface ProfileContract {

	public interface ProfileViewModelContract : ProfileStateSource, ProfileActions

	public interface ProfileStateSource {
		public fun userFlow(): StateFlow<User?>

		public fun signedInFlow(): StateFlow<Boolean>

		public fun messageFlow(): Flow<String>
	}

	public interface ProfileActions {
		public fun saveUser(user: User?)
	}

	/**
	 * Extension target that lets factories such as createViewDataMapper be called on the contract
	 * type.
	 */
	public companion object
}
