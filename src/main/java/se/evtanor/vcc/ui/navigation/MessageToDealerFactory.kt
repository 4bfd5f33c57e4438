/*
 * Definition lambda for MessageToDealerDestination that hands back the instance it was built with
 * on every call, ignoring scope and parameters.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.MessageToDealerDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MessageToDealerFactory(
    private val instance: MessageToDealerDestination,
) : (Scope, ParametersHolder) -> MessageToDealerDestination {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MessageToDealerDestination {
        return instance
    }
}
