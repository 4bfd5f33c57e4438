/*
 * One consent category's state together with its display title and description.
 */
package consent2

data class InAppConsentSettingsItem(
    val category: String,
    val consented: Boolean,
    val setByUser: Boolean,
    val title: String,
    val description: String
)
