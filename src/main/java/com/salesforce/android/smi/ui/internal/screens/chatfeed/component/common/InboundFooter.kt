/*
 * Renders the footer under an inbound chat message: the sender's name, a separator string and the
 * formatted send time, in a row using the branded timestamp color and small body style.
 * InboundFooter formats the timestamp once and uses it for both the visible text and the row's
 * accessibility description, while FooterText gives each piece the same styling.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.visible
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
private fun FooterText(
  text: String,
  modifier: Modifier = Modifier
) {
  Text(
    text = text,
    modifier = modifier,
    color = MaterialTheme.branding.chatFeed.timestamp,
    style = MaterialTheme.typography.bodySmall
  )
}

@Composable
internal fun InboundFooter(
  name: String,
  timestamp: Long,
  showFooter: Boolean = true
) {
  // The same string feeds both the semantics description and the last text.
  val formattedTime = DateUtils.timestampToTimeFormat(timestamp)

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .visible(showFooter) { Modifier.padding(start = SMIDimens.Icon.dp32 + SMIDimens.Padding.dp8) }
      .semantics {
        // The row's description holds only the time, not the name.
        contentDescription = formattedTime
      },
    horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.Start),
    verticalAlignment = Alignment.CenterVertically
  ) {
    FooterText(name)
    FooterText(stringResource(id = R.string.smi_misc_separator))
    FooterText(formattedTime)
  }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun InboundFooterPreview() {
  SMITheme {
    InboundFooter(name = "Agent", timestamp = 0L)
  }
}
