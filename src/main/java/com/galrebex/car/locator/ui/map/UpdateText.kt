/*
 * Shows a raw string as the error message, wrapped as plain UI text.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.car.locator.ui.fenritix.UiText

private suspend fun CarLocatorOrchestratorImpl.updateText(text: String) {
    viewData.setErrorMessage(UiText.PlainText(text))
}
