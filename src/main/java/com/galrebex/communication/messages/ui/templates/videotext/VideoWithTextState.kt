/*
 * Each call returns a new VideoWithTextViewState, so no state is shared.
 */
package com.galrebex.communication.messages.ui.templates.videotext

internal fun VideoWithTextContract.Companion.createState(): VideoWithTextContract.ViewContract =
    VideoWithTextViewState()
