/*
 * Extensions that register the profile screens in a navigation graph, each mapping a destination
 * class to its composable.
 */
package com.galrebex.profile.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.profile.ui.editprofile.EditProfileView
import com.galrebex.profile.ui.profile.ProfileView
import com.galrebex.navigation.destinations.profile.EditProfileViewDestination as EditProfileRoute
import com.galrebex.navigation.destinations.profile.AccountSettingsDestination as ProfileRoute

fun NavGraphBuilder.addEditProfileViewEntry() =
    entry(route = EditProfileRoute::class) {
        EditProfileView()
    }

/**
 * AccountSettingsDestination, imported under the ProfileRoute alias, opens ProfileView.
 */
fun NavGraphBuilder.addProfileViewEntry() =
    entry(route = ProfileRoute::class) {
        ProfileView()
    }
