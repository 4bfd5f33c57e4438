/*
 * Defines a private no-op () -> Unit singleton whose invoke does nothing at all.
 */
package com.galrebex.uicompose.listitem

private object VolvoSecondaryListItemOneRowCompatOnClick : () -> Unit {
    override fun invoke() {}
}
