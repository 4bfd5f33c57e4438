/*
 * Single method taking a Boolean for the save-as-preferred-dealer setting.
 */
package dealer

fun interface PreferredDealerToggle {

    fun setSaveAsPreferredDealerEnabled(saveAsPreferredDealerEnabled: Boolean)

    companion object
}
