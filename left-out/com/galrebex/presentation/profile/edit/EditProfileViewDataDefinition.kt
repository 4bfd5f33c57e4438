/*
 * Builds EditProfileViewData from the one dependency the scope resolves for it.
 */
package com.galrebex.presentation.profile.edit

import org.koin.core.scope.Scope

object EditProfileViewDataDefinition :
    (Scope) -> EditProfileViewData {
    override fun invoke(scope: Scope): EditProfileViewData =
        EditProfileViewData(scope.get())
}
