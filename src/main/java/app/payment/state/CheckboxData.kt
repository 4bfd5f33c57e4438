/*
 * Checkbox state whose defaults are unchecked, no error, terms header expanded and no product
 * assets.
 */
package app.payment.state

import merchandise.AssetUrls

data class CheckboxData(
    val isChecked: Boolean = false,
    val isError: Boolean = false,
    val termsHeaderExpanded: Boolean = true,
    val productAssetUrls: AssetUrls? = null
)
