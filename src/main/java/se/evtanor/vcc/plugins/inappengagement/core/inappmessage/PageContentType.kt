/*
 * Distinguishes user-guide carousel pages holding messages from those holding campaigns.
 */
package se.evtanor.vcc.plugins.inappengagement.core.inappmessage

enum class PageContentType {
    
    USER_GUIDE_CAROUSEL_MESSAGE,
    USER_GUIDE_CAROUSEL_CAMPAIGN
}
