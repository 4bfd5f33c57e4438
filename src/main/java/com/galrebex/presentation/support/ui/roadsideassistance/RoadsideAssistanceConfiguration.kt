/*
 * Parcelable holder of a single demo flag, false unless set, with @Keep preserving the class
 * through shrinking.
 */
package com.galrebex.presentation.support.ui.roadsideassistance

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class RoadsideAssistanceConfiguration(
    val isDemo: Boolean = false
) : Parcelable
