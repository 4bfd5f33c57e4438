/*
 * Holds whether the user consented, the terms documents involved, and the shared data names.
 */
package app.insurance

data class Consent(
    val id: String,
    val consented: Boolean,
    val terms: List<Document>,
    val sharedData: List<String>,
)
