/*
 * Wraps the screen state, which starts as Loading unless given.
 */
package app.consent

internal data class ConsentStateData(
    val screenState: ConsentScreenState = ConsentScreenState.Loading,
)
