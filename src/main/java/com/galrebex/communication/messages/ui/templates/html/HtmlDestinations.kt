/*
 * Maps the two HTML message destination types to HtmlTemplateFragment instances: one carries
 * inline HTML and the other carries a URL. Each register function tells the FragmentRegistry to
 * show its destination as a full screen. It also supplies a builder lambda that turns the
 * destination into a fragment through the matching create function. The extension functions at the
 * end build the same fragments straight from a destination, without going through the registry.
 */
package com.galrebex.communication.messages.ui.templates.html

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlContentMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlUrlMessageTemplateDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerHtmlContentDestination() {
    // The presentation type and the builder are both keyed by the same destination class.
    registerPresentationType(HtmlContentMessageTemplateDestination::class, PresentationType.Screen)

    registerFragmentBuilder(HtmlContentMessageTemplateDestination::class) { destination ->
        createHtmlContentFragment(destination)
    }
}

/**
 * Only the inline HTML goes into the fragment arguments, so the url argument is absent and the
 * fragment reads it back as null.
 */
fun createHtmlContentFragment(destination: HtmlContentMessageTemplateDestination): Fragment {
    return HtmlTemplateFragment.newHtmlContent(
        messageId = destination.messageId,
        messageCampaignId = destination.messageCampaignId,
        htmlContent = destination.htmlContent
    )
}

fun FragmentRegistry.registerHtmlUrlDestination() {
    registerPresentationType(HtmlUrlMessageTemplateDestination::class, PresentationType.Screen)
    registerFragmentBuilder(HtmlUrlMessageTemplateDestination::class) { destination ->
        createHtmlUrlFragment(destination)
    }
}

/**
 * This mirrors the content path: only the url argument is set, so html_content reads back as null.
 */
fun createHtmlUrlFragment(destination: HtmlUrlMessageTemplateDestination): Fragment {
    return HtmlTemplateFragment.newHtmlUrl(
        messageId = destination.messageId,
        messageCampaignId = destination.messageCampaignId,
        url = destination.url
    )
}

fun HtmlContentMessageTemplateDestination.toHtmlContentFragment(): Fragment {
    return HtmlTemplateFragment.newHtmlContent(
        messageId = this.messageId,
        messageCampaignId = this.messageCampaignId,
        htmlContent = this.htmlContent
    )
}

fun HtmlUrlMessageTemplateDestination.toHtmlUrlFragment(): Fragment {
    return HtmlTemplateFragment.newHtmlUrl(
        messageId = this.messageId,
        messageCampaignId = this.messageCampaignId,
        url = this.url
    )
}
