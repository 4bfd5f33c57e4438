package app.modules

import Uo.FragmentRegistry
import com.galrebex.communication.messages.ui.registerInAppMessageDestination
import com.galrebex.communication.messages.ui.templates.html.registerHtmlContentDestination
import com.galrebex.communication.messages.ui.templates.html.registerHtmlUrlDestination
import com.galrebex.communication.messages.ui.templates.imagetext.registerDestination
import com.galrebex.communication.messages.ui.templates.videotext.registerVideoWithTextDestination
import navigation3.InboxNavigation

/**
 * Inbox, in-app messages and the HTML content, HTML URL and video templates.
 */
fun installMessageModules(registry: FragmentRegistry) {
    InboxNavigation.registerInboxDestination(registry)
    registerInAppMessageDestination(registry)
    registerHtmlContentDestination(registry)
    registerHtmlUrlDestination(registry)
    registerVideoWithTextDestination(registry)
    // Unqualified registerDestination is the image-with-text template, per its imagetext import.
    registerDestination(registry)
}
