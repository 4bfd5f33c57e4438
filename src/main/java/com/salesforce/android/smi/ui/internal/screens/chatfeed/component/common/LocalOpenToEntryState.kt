/*
 * Supplies a shared EntryFocusState through composition, defaulting to one with no entry id.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.compositionLocalOf

internal val LocalEntryFocusState = compositionLocalOf { EntryFocusState() }
