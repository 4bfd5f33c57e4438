/*
 * Registers the native support chat destination with the fragment registry as a full screen, and
 * builds its fragment from the destination.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.SupportChatNativeDestination

internal fun FragmentRegistry.registerConversationDestination() {
    registerPresentationType(
            destination = SupportChatNativeDestination::class,
            type = PresentationType.Screen,
    )
    registerFragmentBuilder(
            destination = SupportChatNativeDestination::class,
            viewBuilder = { it.buildFragment() }
    )
}

/**
 * Only the destination's country code is passed into the new conversation fragment.
 */
internal fun SupportChatNativeDestination.buildFragment(): Fragment =
        DalriLiaConversationFragment.newInstance(
                countryCode = this.countryCode
        )
