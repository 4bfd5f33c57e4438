/*
 * Shows a full-size confirmation screen: a block of centred title and subtitle text fills the free
 * space, and below it sit two full-width buttons, leave and then cancel. The caller supplies every
 * string and both click callbacks, and colours come from a LeaveScreenDialogColors value, which
 * defaults to LeaveScreenDialogColors(). The component keeps no state of its own. Each button
 * passes its click straight to the caller's lambda, so closing or navigating is up to the caller.
 * The preview shows it inside SMITheme, using the string resources for this screen.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * A Fullscreen dialog with a title and two actions, 'Leave' and dismiss.
 */
@Composable
public fun LeaveScreenDialog(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    leaveText: String,
    cancelText: String,
    onLeaveSelected: () -> Unit,
    onCancelSelected: () -> Unit,
    colors: LeaveScreenDialogColors = LeaveScreenDialogColors(),
) {
    // The caller's modifier comes first in the chain. Padding is applied before background, so the
    // 12dp outer margin stays uncoloured and the background fills only the padded interior.
    // Children are spaced 12dp apart and centred horizontally.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(12.dp)
            .background(colors.background),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, fill = true) gives this row all the height left after the two button rows are
        // measured. That centres the text block in the free space and pushes the buttons to the
        // bottom. Without the weight, the fillMaxHeight in this chain would take the whole column
        // and squeeze the buttons out.
        Row(
            modifier =
            Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .weight(weight = 1f, fill = true),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title uses titleMedium, while the subtitle below keeps the default text
                // style. Both are drawn in colors.content with 16dp side padding, so long text
                // wraps centred.
                Text(
                    text = title,
                    modifier =
                    Modifier
                        .padding(horizontal = 16.dp),
                    color = colors.content,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    text = subTitle,
                    modifier =
                    Modifier
                        .padding(horizontal = 16.dp),
                    color = colors.content,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The leave action is placed above cancel. The Row adds no modifier of its own, and the
        // button's fillMaxWidth stretches it to the width the parent column allows.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = leaveText,
                onClick = onLeaveSelected,
                color = colors.leaveButton,
                textColor = colors.leaveButtonText,
            )
        }
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = cancelText,
                onClick = onCancelSelected,
                color = colors.cancelButton,
                textColor = colors.cancelButtonText,
            )
        }
    }
}

/**
 * Preview only: it is left out of the coverage report and drawn on a Pixel 5 portrait frame, with
 * both callbacks doing nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(
    showBackground = true,
    device = "spec:parent=pixel_5,orientation=portrait",
)
private fun LeaveScreenDialogPreview() {
    SMITheme {
        LeaveScreenDialog(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(id = R.string.leave_screen_dialog_title),
            subTitle = stringResource(id = R.string.leave_screen_dialog_description),
            leaveText = stringResource(id = R.string.leave_screen_leave_button),
            cancelText = stringResource(id = R.string.leave_screen_cancel_button),
            onLeaveSelected = {},
            onCancelSelected = {},
        )
    }
}
