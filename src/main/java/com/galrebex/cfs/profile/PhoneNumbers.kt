/*
 * A parcelable set of optional home, business and mobile numbers; any left unset stays null.
 */
package com.galrebex.cfs.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PhoneNumbers(
    var home: String? = null,
    var business: String? = null,
    var mobile: String? = null
) : Parcelable
