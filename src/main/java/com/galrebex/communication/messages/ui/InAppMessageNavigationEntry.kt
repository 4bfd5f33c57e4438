package com.galrebex.communication.messages.ui

import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.appcommunication.InAppMessageDestination

internal fun NavGraphBuilder.addInAppMessageNavigationEntry() {
    // The cast throws ClassCastException if a different destination type reaches this factory.
    fragment(InAppMessageDestination::class) { destination ->
        InAppMessageView.newInstance(messageId = (destination as InAppMessageDestination).messageId)
    }
}
