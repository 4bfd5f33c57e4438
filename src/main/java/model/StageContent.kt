package model

/**
 * Texts of one stage row in the service process view. A blank description or button label is not
 * drawn.
 */
data class StageContent(
    val title: String,
    val description: String = "",
    val button: String = "",
)
