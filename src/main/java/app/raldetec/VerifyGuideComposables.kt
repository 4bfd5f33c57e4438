/*
 * Lays out the ownership guide sheet: a scrolling column with a subheader, three two-row steps and
 * the user's id, above a button that navigates back through the orchestrator.
 * NonConnectedVerifyGuideComposeView collects the id source's flow as Compose state, so setting a
 * new id on the store recomposes the sheet with it. The id travels down as a plain nullable string
 * through ScrollContent to UserVolvoId, which decides whether to show it.
 */
package app.raldetec

import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as volvoText
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme

/**
 * Shows an emphasized primary line over a default-styled secondary line; the zero bottom padding
 * lets stacked items be spaced only by each one's top padding.
 */
@Composable
fun ListItemTwoRow(primaryText: String, secondaryText: String) {
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.dimens.z24(),
            top = VolvoTheme.dimens.r28(),
            end = VolvoTheme.dimens.z24(),
            bottom = 0.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.dimens.v8()),
            text = primaryText,
            style = TextStyles.emphasized(VolvoTheme.typography.body),
            color = VolvoTheme.colors.text.onLight,
        )

        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.dimens.v8()),
            text = secondaryText,
        )
    }
}

@Composable
fun NonConnectedVerifyGuideComposeView(
    orchestrator: RaldeTecOrchestrator,
    viewData: VerifyGuideModule.IdSource,
) {
    // collectAsState starts from the flow's current value, and reading it here makes this
    // composable recompose on each change; null means no id has been set.
    val userVolvoId = viewData.getIdFlow().collectAsState().readState()
    val scrollState = rememberScrollState()

    // The weight of 1f on the inner column gives it only the height left after the button, so the
    // content scrolls while the button stays in view.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Scrollable Content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollContent(userVolvoId)
        }

        volvoPrimaryButton(
            text = stringResource(R.string.got_it_button),
            onClick = { orchestrator.goBack() },
        )
    }
}

/**
 * Returns the state's current value; when this runs during composition, the read is what
 * subscribes the caller to updates.
 */
fun State<String?>.readState() = value

/**
 * Emits the subheader, the three guide steps in fixed order, then the id block, all inside the
 * caller's scrolling column.
 */
@Composable
fun ScrollContent(userVolvoId: String?) {
    // Text component
    volvoText(
        modifier = Modifier.padding(
            start = VolvoTheme.dimens.z24(),
            top = VolvoTheme.dimens.g32(),
            end = VolvoTheme.dimens.z24(),
            bottom = 0.dp,
        ),
        text = stringResource(R.string.ownership_guide_subheader),
    )

    ListItemTwoRow(
        stringResource(R.string.ownership_guide_first_header),
        stringResource(R.string.ownership_guide_first_subtext),
    )
    ListItemTwoRow(
        stringResource(R.string.ownership_guide_second_header),
        stringResource(R.string.ownership_guide_second_subtext),
    )
    ListItemTwoRow(
        stringResource(R.string.ownership_guide_third_header),
        stringResource(R.string.ownership_guide_third_subtext),
    )

    UserVolvoId(userVolvoId)
}

@Composable
fun UserVolvoId(userVolvoId: String?) {
    // User ID, shown only when known
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.dimens.z24(),
            top = VolvoTheme.dimens.r28(),
            end = VolvoTheme.dimens.z24(),
            bottom = VolvoTheme.dimens.z24(),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.dimens.v8()),
            text = stringResource(R.string.ownership_guide_volvo_id),
            style = TextStyles.emphasized(VolvoTheme.typography.caption),
        )
        // The label above is always shown; a null id leaves only the label, with no empty text
        // beneath it.
        userVolvoId?.let {
            volvoText(
                modifier = Modifier.padding(top = VolvoTheme.dimens.v8()),
                text = it,
            )
        }
    }
}
