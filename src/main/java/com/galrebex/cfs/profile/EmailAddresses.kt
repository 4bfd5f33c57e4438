/*
 * A parcelable pair of optional home and business email addresses, both null by default.
 */
package com.galrebex.cfs.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmailAddresses(
    var home: String? = null,
    var business: String? = null
) : Parcelable
