/*
 * Immutable label, enabled flag and loading flag for one consent button.
 */
package consent5

import com.galrebex.torravan.utils.TextData

data class ConsentButton(
    val text: TextData,
    val isEnabled: Boolean, // clickability
    val isLoading: Boolean,
)
