/*
 * A parcelable wrapper around one partner code; @Keep guards it from shrinking.
 */
package com.galrebex.cfs.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Dealer(var parmaPartnerCode: String) : Parcelable
