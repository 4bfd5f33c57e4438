/*
 * Serializable carousel page: image path, title, body, optional content kind.
 */
package se.evtanor.vcc.plugins.inappengagement.core.inappmessage

import java.io.Serializable

open class CarouselPageContent(
    open val heroImagePath: String,
    open val title: String,
    open val body: String,
    open val type: PageContentType? = null
) : Serializable {

    /**
     * Requires only a non-blank title.
     */
    val isValid: Boolean
        get() = title.isNotBlank()
}
