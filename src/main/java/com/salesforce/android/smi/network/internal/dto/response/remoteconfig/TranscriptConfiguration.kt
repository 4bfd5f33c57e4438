package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Transcript Configuration.
 *
 * @param allowTranscriptDownload for downloading transcript
 */
@Parcelize
data class TranscriptConfiguration(
    val allowTranscriptDownload: Boolean = true
) : Parcelable
