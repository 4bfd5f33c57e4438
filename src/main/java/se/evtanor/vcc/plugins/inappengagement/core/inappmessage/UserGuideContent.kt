/*
 * Extends a carousel page with sections, optional button text and optional tip; Serializable comes
 * from the parent.
 */
package se.evtanor.vcc.plugins.inappengagement.core.inappmessage

data class UserGuideContent (
    override val heroImagePath: String,
    override val title: String,
    override val body: String,
    override val type: PageContentType?,
    val sections: List<UserGuideSection>,
    val primaryActionButtonText: String?,
    val tip: String?
) : CarouselPageContent(heroImagePath, title, body, type) {

    /**
     * False for null or whitespace-only text.
     */
    val hasAction: Boolean
        get() = !primaryActionButtonText.isNullOrBlank()

    /**
     * Same rule, applied to the tip.
     */
    val hasTip: Boolean
        get() = !tip.isNullOrBlank()
}
