/*
 * Registers the support chat destination as a full screen. Its fragment is built by passing the
 * destination's country code to ChatPageView.newInstance.
 */
package com.galrebex.presentation.support.ui.chatpage

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.SupportChatDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(SupportChatDestination::class, PresentationType.Screen)
    registerFragmentBuilder(SupportChatDestination::class) { it.createFragment() }
}

fun SupportChatDestination.createFragment(): Fragment =
    ChatPageView.newInstance(
        countryCode,
    )
