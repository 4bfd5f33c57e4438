/*
 * The two user choices on the force-update screen; each object's toString returns its bare name.
 */
package com.galrebex.service.booking.ui.views.forceupdate

internal sealed interface ForceUpdateEvent {
    data object ForceUpdate : ForceUpdateEvent {
        override fun toString(): String {
            return "ForceUpdate"
        }
    }

    data object Cancel : ForceUpdateEvent {
        override fun toString(): String {
            return "Cancel"
        }
    }
}
