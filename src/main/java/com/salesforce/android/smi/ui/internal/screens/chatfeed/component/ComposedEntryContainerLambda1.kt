/*
 * Composable label that shows the localized copy-action string as text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * Text label for the copy action.
 */
private val ComposedEntryContainerLambda1 = @Composable {
  // The horizontal padding of SMIDimens.Padding.dp4 is on the Text itself, so the label keeps this
  // space on both sides wherever a caller places it.
  Text(stringResource(R.string.smi_action_copy), modifier = Modifier.padding(horizontal = SMIDimens.Padding.dp4))
}
