/*
 * Bundles a button's label, its enabled and loading flags, and the ButtonAction it carries.
 */
package app.teltavan.ui2

import com.galrebex.teltavan.ui.safetycoachdescription.model.ButtonAction
import com.galrebex.torravan.utils.TextData

data class ButtonData(
    val text: TextData,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val action: ButtonAction
)
