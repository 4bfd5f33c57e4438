/*
 * Adds the SMS, email, phone-dial and custom-tab destinations to the navigation graph being built.
 * Each helper runs on the same NavGraphBuilder in that order.
 */
package app.navigation4

import androidx.navigation.NavGraphBuilder
import app.navigation.customtabs.registerCustomTabs
import app.navigation.phone.addPhoneDialDestination
import navigation.sendemail.addSendEmailDestination
import app.navigation.sms.addSendSmsDestination

/**
 * Register feature destinations into the nav graph.
 */
fun NavGraphBuilder.registerRoutes() {
    addSendSmsDestination()
    addSendEmailDestination()
    addPhoneDialDestination()
    registerCustomTabs()
}
