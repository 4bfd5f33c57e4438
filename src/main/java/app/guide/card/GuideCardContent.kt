package app.guide.card

/**
 * GuideCardContent
 *
 * Content needed for drawing a guide card
 *
 * [position] position showing upon the card
 * [title] title that is shown upon the card
 * [subtitles] list of labels field needed for the card
 * These can be:
 * [GuideCardLabel.Default] - default with text and optional icon in front
 * [GuideCardLabel.Email] - email label
 *
 * [image] resourceId of the image
 */

data class GuideCardContent(
    val position: Int,
    val title: Int,
    val subtitles: List<GuideCardLabel>,
    val image: Int
)
