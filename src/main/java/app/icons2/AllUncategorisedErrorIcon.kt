/*
 * Returns Illustrations192AllUncategorisedError as this ErrorIcons extension's image.
 */
package app.icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.ErrorIcons

public fun ErrorIcons.getAllUncategorisedErrorIcon(): ImageVector = Illustrations192AllUncategorisedError
