/*
 * Keeps the welcome screen's username and image URL in StateFlows that the setters overwrite. Both
 * start empty, and collectors see each new value once it is set.
 */
package com.galrebex.ordertracking.ui.welcome

import kotlinx.coroutines.flow.MutableStateFlow

internal class WelcomeViewDataHolder : OrderTrackingWelcomeContract.WelcomeViewModelContract {
    override val usernameFlow = MutableStateFlow("")
    override fun setUsername(username: String) {
        usernameFlow.value = username
    }

    override val carImageUrlFlow = MutableStateFlow("")
    override fun setCarImageUrl(carImageUrl: String) {
        carImageUrlFlow.value = carImageUrl
    }
}
