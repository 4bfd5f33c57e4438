/*
 * Returns the same string-resource prompt on every call; it takes no input and holds no state.
 */
package app.payment.confirmation

import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds

class DefaultSelectPromptProvider : SelectPromptProvider {
    override fun createSelectPrompt(): TextData {
        return TextData.resource(StringResourceIds.meldaVio_select_length_and_payment)
    }
}
