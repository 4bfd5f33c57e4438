/*
 * Registers the topics-list destination with a fragment registry in two steps. It first marks the
 * destination as a full screen, then adds a builder that turns each TopicsListDestination into a
 * TopicsListView fragment carrying the destination's groupId as its argument.
 */
package com.galrebex.communication.educational.ui

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.educationalcontnet.TopicsListDestination

public fun FragmentRegistry.registerTopicsListDestination() {
    registerPresentationType(
        destination = TopicsListDestination::class,
        type = PresentationType.Screen
    )

    registerFragmentBuilder(
        destination = TopicsListDestination::class,
        viewBuilder = ::fragmentForDestination
    )
}

private fun fragmentForDestination(destination: TopicsListDestination): Fragment {
    return destination.createFragment()
}

internal fun TopicsListDestination.createFragment(
): Fragment {
    return TopicsListView.newInstance(groupId)
}
