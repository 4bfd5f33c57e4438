/*
 * Masks uiMode down to its night bits. The result is true only when those bits equal
 * UI_MODE_NIGHT_YES.
 */
package glance.colors

import android.content.Context
import android.content.res.Configuration

internal fun Context.isNightMode() =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
