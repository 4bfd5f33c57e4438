package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.MessageToDealerDestination
import mF.a_2
import org.koin.core.scope.Scope

/**
 * Every call returns the destination given at construction. The scope and parameters are never
 * read.
 */
internal class MessageToDealerFactory(
    private val instance: MessageToDealerDestination,
) : (Scope, a_2) -> MessageToDealerDestination {
    override fun invoke(scope: Scope, parameters: a_2): MessageToDealerDestination {
        return instance
    }
}
