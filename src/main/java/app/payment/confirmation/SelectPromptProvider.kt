/*
 * Supplies one prompt text; the companion hosts the factory extension.
 */
package app.payment.confirmation

import com.galrebex.torravan.utils.TextData

interface SelectPromptProvider {

    fun createSelectPrompt(): TextData

    companion object
}
