package com.galrebex.profile.ui.editprofile

import kotlinx.coroutines.CoroutineScope
import profilemappers.BirthDateMapper

/**
 * The return type hides EditProfileViewDataMapper, so callers see only the contract.
 */
public fun EditProfileContract.Companion.createViewDataMapper(
    viewCoroutineScope: CoroutineScope,
    birthDateMapper: BirthDateMapper,
): EditProfileContract.EditProfileViewDataProvider =
    EditProfileViewDataMapper(viewCoroutineScope, birthDateMapper)
