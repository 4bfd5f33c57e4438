package form

import androidx.annotation.DrawableRes
import com.stripe.android.core.strings.ResolvableString

/**
 * A struct that holds the top level form information
 */
data class FormHeaderInformation internal constructor(
    val displayName: ResolvableString,
    val shouldShowIcon: Boolean,
    @DrawableRes val iconResource: Int,
    val lightThemeIconUrl: String?,
    val darkThemeIconUrl: String?,
    val iconRequiresTinting: Boolean,
    val promoBadge: String?,
)
