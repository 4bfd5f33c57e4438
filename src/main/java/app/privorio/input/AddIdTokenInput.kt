/*
 * Pairs a name of any type with a token string as one input.
 */
package app.privorio.input

data class AddIdTokenInput(
    val name: Any,
    val token: String
)
