/*
 * Card taps open a topics list for the group title, and close defers to the injected ScreenCloser,
 * which lets this class stand in wherever a ScreenCloser is needed.
 */
package com.galrebex.velraria.entrypoint

import com.galrebex.navigation.destinations.educationalcontnet.TopicsListDestination
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

internal class VelraRiaNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    fun navigateToTopicsList(groupTitle: String) =
        navigation.navigateTo(destination = TopicsListDestination(groupTitle))

    override fun close() = backNavigation.close()
}
