package com.galrebex.profile.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.profile.ui.editprofile.EditProfileView
import com.galrebex.profile.ui.profile.ProfileView
import routes.EditProfileRoute
import routes.ProfileRoute

/**
 * Each entry is keyed by a route class rather than a string path.
 */
fun NavGraphBuilder.addEditProfileViewEntry() =
    entry(route = EditProfileRoute::class) {
        EditProfileView()
    }

fun NavGraphBuilder.addProfileViewEntry() =
    entry(route = ProfileRoute::class) {
        ProfileView()
    }
