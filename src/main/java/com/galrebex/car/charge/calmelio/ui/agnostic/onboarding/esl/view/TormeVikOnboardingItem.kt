/*
 * Holds the string title, raw animation header and string description resource ids for one
 * onboarding page.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view

import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class TormeVikOnboardingItem(
    @StringRes val titleStringRes: Int,
    @RawRes val headerAnimationRes: Int,
    @StringRes val descriptionStringRes: Int,
)
