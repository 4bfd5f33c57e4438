/*
 * Renders one completed stage as a full-width column: a row with a status icon and the stage
 * title, then a bar whose status comes from the hideBar flag. CompletedStagesRowView builds the
 * column and chooses the bar status, and TitleWithIcon lays out the icon and title. The two
 * previews show the row with hideBar set to true and to false.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import stages.StageLabel
import app.resources.DrawableResources as VoctthemeResources

@Composable
fun CompletedStagesRowView(
    modifier: Modifier = Modifier,
    content: StageLabel,
    hideBar: Boolean = false
) {

    // Passing hideBar as true gives BarStatus.Hidden. The default, false, gives BarStatus.Enabled,
    // so a caller has to ask for the bar to be hidden.
    val status = if (hideBar) BarStatus.Hidden else BarStatus.Enabled

    // The caller's modifier is applied first. Full width and a height equal to the children's
    // minimum intrinsic height are added after it.
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleWithIcon(content = content)
        Bar(status)
    }
}

@Composable
@Preview(showBackground = true)
private fun StageRowDonePreview() {
    CompletedStagesRowView(
        content = StageLabel("Car arrived at the retailer"),
        hideBar = true

    )
}

@Composable
@Preview(showBackground = true)
private fun StageRowDoneWithBarPreview() {
    CompletedStagesRowView(
        content = StageLabel("Car arrived at the retailer"),
        hideBar = false
    )
}

@Composable
private fun TitleWithIcon(
    modifier: Modifier = Modifier,
    content: StageLabel
) {
    Row(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = VoctthemeResources.ic_status_icon),
            contentDescription = "completed_icon"
        )
        Title(false, content.title)
    }
}
