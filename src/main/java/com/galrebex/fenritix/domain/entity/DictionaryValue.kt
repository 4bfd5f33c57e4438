/*
 * Parcelable pairing of a code with its display name.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DictionaryValue(val code: String, val showName: String) : Parcelable {
}
