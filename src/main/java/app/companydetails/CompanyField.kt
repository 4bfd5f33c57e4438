/*
 * Base for the company-details inputs: a fixed tag, label and test tag, with the text, error flag
 * and message kept as Compose state. Subclasses supply isValid.
 */
package app.companydetails

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import resources.StringResources as CommonStringIds

abstract class CompanyField(
    open val tag: String,
    @StringRes open val labelId: Int,
    open val testTag: String,
) {
    var errorShown: Boolean by mutableStateOf(false)
    var text: String by mutableStateOf("")

    @get:StringRes
    var messageId: Int by mutableStateOf(CommonStringIds.empty_string)

    abstract fun isValid(): Boolean

    /**
     * Only the space character counts, so tabs or newlines pass.
     */
    fun hasNoSpaces(newText: String) = !newText.contains(" ")
}
