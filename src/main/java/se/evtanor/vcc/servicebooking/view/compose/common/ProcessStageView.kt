/*
 * Draws one stage row of a process timeline: a header line with a status icon and title, then a
 * content line with a vertical connector bar and, for the ongoing stage only, a description, an
 * optional clickable text and a bottom gap. StageRowView is the entry point. It turns hideBar into
 * a BarStatus and passes the ongoing flag and StageContent to TitleWithIcon and Content. The
 * ongoing flag drives every visual switch: the icon drawable, header versus muted title style, and
 * whether the description block is shown.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.navigation.headers.VolvoSectionHeader
import model.StageContent
import se.evtanor.vcc.plugins.voctheme.R
import se.evtanor.vcc.servicebooking.view.compose.common.stages.StageDescription

/**
 * The column always takes the theme icon width, even when the status is Hidden, so the content
 * beside it starts at the same offset in every row.
 */
@Composable
fun Bar(
    status: BarStatus
) {
    Column(
        modifier = Modifier
            .width(VolvoTheme.spaces.iconSize),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (status) {
            BarStatus.Enabled -> {
                VerticalBarEnabled()
            }

            BarStatus.Disabled -> {
                VerticalBarDisabled()
            }

            BarStatus.Hidden -> {}
        }
    }
}

@Composable
private fun VerticalBarEnabled() {
    // The 2dp bar fills the height its parent allows. Inside Content that parent is a Row measured
    // with IntrinsicSize.Min, so the bar stretches to match the description column next to it.
    Box(
        modifier = Modifier
            .width(2.dp)
            .background(
                color = VolvoTheme.colors.foreground.primary
            )
            .padding(vertical = VolvoTheme.spaces.spacing)
            .fillMaxHeight()
            .defaultMinSize(minHeight = VolvoTheme.spaces.barMinHeight)
    )
}

@Composable
private fun VerticalBarDisabled() {
    // Same layout as the enabled bar but 1dp wide and in the muted colour. This is the variant
    // StageRowView uses whenever the bar is not hidden.
    Box(
        modifier = Modifier
            .width(1.dp)
            .background(
                color = VolvoTheme.colors.muted.primary
            )
            .padding(vertical = VolvoTheme.spaces.spacing)
            .fillMaxHeight()
            .defaultMinSize(minHeight = VolvoTheme.spaces.barMinHeight)
    )
}

@Composable
private fun CompletedIcon() {
    Image(
        painter = painterResource(R.drawable.ic_status_icon),
        contentDescription = "completed_icon"
    )
}

@Composable
private fun PendingIcon() {
    // The drawable is centred in a box of the theme icon size, so the pending icon has a fixed
    // footprint whatever the drawable's own size.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(VolvoTheme.spaces.iconSize)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_status_pending),
            contentDescription = "pending_icon"
        )
    }
}

@Composable
private fun ProcessIcon(ongoing: Boolean) {
    // A true flag shows the ic_status_icon drawable and false shows ic_status_pending. The same
    // flag also picks the title style.
    if (ongoing) {
        CompletedIcon()
    } else {
        PendingIcon()
    }
}

@Composable
fun Title(
    ongoingProcess: Boolean,
    content: String
) {
    // The two branches carry different test tags, bold_title and normal_title, so UI tests can
    // tell the states apart. Only the non-ongoing text gets start padding and the secondary
    // colour.
    if (ongoingProcess) {
        VolvoSectionHeader(
            modifier = Modifier
                .testTag("bold_title"),
            text = content
        )
    } else {
        VolvoText(
            modifier = Modifier
                .testTag("normal_title")
                .padding(start = VolvoTheme.spaces.textStartPadding),
            text = content,
            color = VolvoTheme.colors.foreground.secondary
        )
    }
}

@Composable
private fun TitleWithIcon(
    modifier: Modifier = Modifier,
    content: StageContent,
    ongoing: Boolean
) {
    Row(
        modifier = modifier
            .then(Modifier.fillMaxWidth()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProcessIcon(
            ongoing = ongoing
        )
        Title(
            ongoingProcess = ongoing,
            content = content.title
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    status: BarStatus,
    content: StageContent,
    ongoing: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.then(Modifier.fillMaxWidth().height(IntrinsicSize.Min)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Bar(
            status = status
        )
        // For a stage that is not ongoing, only the bar is drawn, so the row shows just the
        // connector below the title.
        if (ongoing) {
            Column {
                StageDescription(
                    content = content.description
                )
                Button(
                    content = content.button,
                    onClick = onClick
                )
                PaddingGap()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PendingStageRowPreview() {
    // The previews cover a hidden bar, a disabled bar, an ongoing stage with only a description,
    // and an ongoing stage with button text.
    StageRowView(
        content = StageContent(
            title = "Ready for delivery"
        ),
        ongoingProcess = false,
        hideBar = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun PendingStageRowWithBarPreview() {
    StageRowView(
        content = StageContent(
            title = "Ready for delivery"
        ),
        ongoingProcess = false,
    )
}

@Preview(showBackground = true)
@Composable
private fun OngoingRowPreview() {
    StageRowView(
        content = StageContent(
            title = "Service in progress",
            description = "Your XC40 is at the dealership and currently being serviced"
        ),
        ongoingProcess = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun OngoingRowWithButtonPreview() {
    StageRowView(
        content = StageContent(
            title = "Ready for delivery",
            description = "Your XC40 is ready at the retailer",
            button = "Schedule service"
        ),
        ongoingProcess = true,
    )
}

@Composable
fun StageRowView(
    modifier: Modifier = Modifier,
    content: StageContent,
    ongoingProcess: Boolean,
    hideBar: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Only Hidden or Disabled can come out of this choice, never Enabled. For example, hideBar =
    // true gives an empty fixed-width column, while the default false gives the 1dp muted bar.
    val status = if (hideBar) {
        BarStatus.Hidden
    } else {
        BarStatus.Disabled
    }
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth())
    ) {
        TitleWithIcon(
            content = content,
            ongoing = ongoingProcess
        )
        // Content is called with its default modifier, so the caller's modifier affects only the
        // outer column.
        Content(
            status = status,
            content = content,
            ongoing = ongoingProcess,
            onClick = onClick
        )
    }
}

@Composable
private fun Button(
    content: String,
    onClick: () -> Unit
) {
    // Blank or whitespace-only text renders nothing, which also removes the click target. When
    // text is present, the whole full-width column is clickable, not just the text.
    if (content.isNotBlank()) {
        Column(
            modifier = Modifier
                .testTag("description_button")
                .fillMaxWidth()
                .clickable { onClick() }
        ) {
            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spaces.textStartPadding,
                    top = VolvoTheme.spaces.textTopPadding
                ),
                text = content,
                color = VolvoTheme.colors.foreground.primary
            )
        }
    }
}

/**
 * Empty box that adds vertical space below the stage description.
 */
@Composable
fun PaddingGap() {
    Box(
        modifier = Modifier.height(VolvoTheme.spaces.gapHeight)
    )
}
