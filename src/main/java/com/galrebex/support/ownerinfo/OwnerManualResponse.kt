/*
 * Parcelable manual payload of categories that @Keep protects from code shrinking.
 */
package com.galrebex.support.ownerinfo

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OwnerManualResponse(
    var categories:
    List<Category>
) : Parcelable
