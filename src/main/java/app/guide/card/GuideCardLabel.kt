/*
 * Card label variants: an email string, or a text Int with an optional icon Int.
 */
package app.guide.card

sealed class GuideCardLabel {
    data class Email(val email: String) : GuideCardLabel()
    data class Default(
        val icon: Int? = null,
        val text: Int,
    ) : GuideCardLabel()
}
