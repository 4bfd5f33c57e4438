/*
 * Defines a private no-op (Boolean) -> Unit singleton that ignores the checked value.
 */
package com.galrebex.uicompose.listitem

private object VolvoSecondaryListItemThreeRowCompatOnChecked : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {}
}
