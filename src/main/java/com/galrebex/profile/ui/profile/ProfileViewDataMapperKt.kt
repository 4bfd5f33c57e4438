/*
 * Exposes ProfileViewDataMapper only as ProfileViewModelContract, reached through the contract's
 * companion.
 */
package com.galrebex.profile.ui.profile

public fun ProfileContract.Companion.createViewDataMapper(): ProfileContract.ProfileViewModelContract =
	ProfileViewDataMapper()
