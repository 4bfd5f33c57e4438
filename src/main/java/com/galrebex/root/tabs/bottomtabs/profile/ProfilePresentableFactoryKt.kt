/*
 * Companion extension returning a new ProfilePresentableImpl on each call.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import com.galrebex.root.tabs.bottomtabs.profile.ProfilePresentation.ProfilePresentable

internal fun ProfilePresentation.Companion.createPresentable(): ProfilePresentable = ProfilePresentableImpl()
