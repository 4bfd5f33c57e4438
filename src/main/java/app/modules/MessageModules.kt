/*
 * Runs the inbox and in-app message registrations on this registry, then four template
 * registrations: two html, video with text and image text.
 */
package app.modules

import navigation3.registerInboxDestination as inboxNavigationRegisterInboxDestination
import Uo.FragmentRegistry
import com.galrebex.communication.messages.ui.registerInAppMessageDestination
import com.galrebex.communication.messages.ui.templates.html.registerHtmlContentDestination
import com.galrebex.communication.messages.ui.templates.html.registerHtmlUrlDestination
import com.galrebex.communication.messages.ui.templates.imagetext.registerDestination
import com.galrebex.communication.messages.ui.templates.videotext.registerVideoWithTextDestination

fun FragmentRegistry.installMessageModules() {
    // Alias of navigation3's registerInboxDestination.
    inboxNavigationRegisterInboxDestination()
    registerInAppMessageDestination()
    registerHtmlContentDestination()
    registerHtmlUrlDestination()
    registerVideoWithTextDestination()
    // Bare registerDestination is templates.imagetext's; it is the only unaliased import here with
    // that generic name.
    registerDestination()
}
