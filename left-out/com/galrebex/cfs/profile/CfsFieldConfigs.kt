package com.galrebex.cfs.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * User configurable field information for both read and write model.
 */
@Keep
@Parcelize
data class CfsFieldConfigs(
    var read: ReadFields,
    var write: WriteFields
) : Parcelable
