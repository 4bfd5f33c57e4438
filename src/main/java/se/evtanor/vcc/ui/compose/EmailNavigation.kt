/*
 * Implements the email interface by resolving NavigationController from the stored scope on every
 * send. The address, subject and body are passed unchanged into a SendEmailDestination.
 */
package se.evtanor.vcc.ui.compose

import com.galrebex.navigation.destinations.email.SendEmailDestination
import Uo.NavigationController
import org.koin.core.scope.Scope

internal class EmailNavigation(private val scope: Scope) : com.galrebex.presentation.EmailNavigation {
    override fun sendEmail(
        email: String,
        subject: String,
        body: String,
    ) {
        scope.get<NavigationController>()
            .navigateTo(SendEmailDestination(email, subject, body))
    }
}
