/*
 * Models the two transport choices a user can pick; each one has a fixed title and price, and its
 * description and selection are Compose State, so the UI recomposes when either changes.
 */
package se.evtanor.vcc.servicebooking.domain.modelitem

import androidx.compose.runtime.State
import se.evtanor.vcc.servicebooking.domain.mappers.TextContent

/**
 * Because the class is sealed, a when over its subtypes needs no else branch.
 */
internal sealed class TransportOptionModeItem(
    open val title: TextContent,
    open val price: String,
    open val description: State<TextContent>,
    open val selected: State<Boolean>
) {
    data class SelfDropOff(
        override val title: TextContent,
        override val price: String,
        override val description: State<TextContent>,
        override val selected: State<Boolean>,
    ): TransportOptionModeItem(title, price, description, selected)

    /**
     * Only Valet has isEditDescriptionEnabled, and it counts in the data class's equals and copy.
     */
    data class Valet(
        override val title: TextContent,
        override val price: String,
        override val description: State<TextContent>,
        val isEditDescriptionEnabled: Boolean,
        override val selected: State<Boolean>,
    ): TransportOptionModeItem(title, price, description, selected)
}
