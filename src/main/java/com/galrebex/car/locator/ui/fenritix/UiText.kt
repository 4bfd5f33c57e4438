/*
 * Holds display text as a string resource id, literal text, or nothing, so a `when` over it can be
 * exhaustive.
 */
package com.galrebex.car.locator.ui.fenritix

sealed class UiText {
    data class Localized(val stringResId: Int) : UiText()
    /**
     * Singleton with no payload: every empty value is the same object.
     */
    object Empty : UiText()
    data class PlainText(val text: String) : UiText()
}
