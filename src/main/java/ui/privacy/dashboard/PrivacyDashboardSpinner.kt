/*
 * Shows a loading indicator centred across the full available width, with space24 padding above
 * and below it.
 */
package ui.privacy.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator
import app.theme.DlsSpacing

@Composable
internal fun PrivacyDashboardSpinner() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingIndicator(
            modifier = Modifier
                .padding(vertical = DlsSpacing.space24)
                .align(Alignment.CenterHorizontally)
        )
    }
}
