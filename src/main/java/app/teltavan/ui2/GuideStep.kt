package app.teltavan.ui2

import androidx.annotation.StringRes

/**
 * One step of the safety coach setup guide: its title and description string resources.
 */
data class GuideStep(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
)
