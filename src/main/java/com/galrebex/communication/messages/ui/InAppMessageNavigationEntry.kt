package com.galrebex.communication.messages.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.appcommunication.InAppMessageDestination

internal fun NavGraphBuilder.addInAppMessageNavigationEntry() {
    // A different destination type reaching this factory throws ClassCastException.
    fragment(InAppMessageDestination::class) { destination ->
        InAppMessageView.newInstance(messageId = destination.messageId)
    }
}
