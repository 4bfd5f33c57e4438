/*
 * Pairs a ScreenState with a back-press flag that defaults to false, printed under the label
 * IDDConsentStateData.
 */
package featureflags.consent

data class IddConsentStateData(
    val screenState: ScreenState,
    val backPressed: Boolean = false,
) {
    override fun toString(): String {
        return "IDDConsentStateData" +
            "(screenState=$screenState, backPressed=$backPressed)"
    }
}
