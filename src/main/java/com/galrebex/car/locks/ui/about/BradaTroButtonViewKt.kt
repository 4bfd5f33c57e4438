/*
 * Builds a doors information screen inside a scaffold: a fixed header with a close action and the
 * doors title, above a scrollable stack of AboutMessage sections. BradaTroButtonView applies the
 * scaffold padding to a column that holds Header and Body. Header places the navigation bar over
 * the title, and its close button calls onCloseClick. Body always shows the unlock section and
 * adds lock, reduced-alarm and open-tailgate sections according to the boolean flags.
 */
package com.galrebex.car.locks.ui.about

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons2.Icon24ActionCancelRight
import app.icons.ErrorIcons
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * All five flags pass unchanged to Body, and only onCloseClick reaches the header. Nothing is
 * remembered here, so recomposing with new flags rebuilds the section list.
 */
@Composable
fun BradaTroButtonView(
    onCloseClick: () -> Unit,
    isCarInformation: Boolean,
    isLockSupported: Boolean,
    isReducedGuard: Boolean,
    isTrunkSupported: Boolean,
    isTailgateOpen: Boolean,
) {
    VolvoScaffold(
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
            ) {
                // The header sits outside Body's scroll container, so it stays in place while the
                // sections scroll.
                Header(
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing().contentPadding()),
                    onCloseClick = onCloseClick,
                )
                Body(
                    isCarInformation = isCarInformation,
                    isLockSupported = isLockSupported,
                    isReducedGuard = isReducedGuard,
                    isTrunkSupported = isTrunkSupported,
                    isTailgateOpen = isTailgateOpen,
                )
            }
        },
    )
}

@Composable
private fun Header(
    modifier: Modifier,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        NavigationBar(onCloseClick)
        // The test tag is exposed as a resource id, which lets UI tests find the title by
        // "Doors_title".
        VolvoRemoteFunctionHeader(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing().headerSpacing())
                .wrapContentWidth()
                .withTestTagAsResourceId("Doors_title"),
            text = stringResource(id = StringResourceIds.doors_title),
        )
    }
}

@Composable
private fun NavigationBar(onCloseClick: () -> Unit) {
    // There is a single action button. Its description comes from a string resource, which gives
    // the icon an accessible label.
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.IconButton(
                icon = ErrorIcons.Icon24ActionCancelRight,
                testTag = "doors_close_Button",
                description = stringResource(id = StringResourceIds.global_closeAlert),
                onClick = { onCloseClick() },
            ),
        ),
    )
}

@Composable
private fun Body(
    isCarInformation: Boolean,
    isLockSupported: Boolean,
    isReducedGuard: Boolean,
    isTrunkSupported: Boolean,
    isTailgateOpen: Boolean,
    modifier: Modifier = Modifier,
) {
    // rememberScrollState keeps the scroll position across recompositions of Body.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        // isCarInformation only selects the unlock body text: true gives the icup variant and
        // false gives the classic one. The unlock title stays the same.
        val text = if (isCarInformation) {
            StringResourceIds.doors_info_unlock_icup
        } else {
            StringResourceIds.doors_info_unlock_classic
        }
        AboutMessage(
            title = StringResourceIds.doors_unlock,
            text = text,
            showDivider = true,
        )
        // The reduced-alarm and tailgate sections are nested under this check. For example,
        // isLockSupported false with isReducedGuard true shows only the unlock section.
        if (isLockSupported) {
            AboutMessage(
                title = StringResourceIds.doors_lock,
                text = StringResourceIds.doors_info_lock,
                showDivider = true,
            )
            if (isReducedGuard) {
                AboutMessage(
                    title = StringResourceIds.doors_lock_reduced_alarm,
                    text = StringResourceIds.doors_info_reduced_alarm,
                    showDivider = true,
                )
            }
            // Both conditions are required: with the trunk supported but the tailgate closed, this
            // section is left out.
            if (isTrunkSupported && isTailgateOpen) {
                AboutMessage(
                    title = StringResourceIds.doors_tailgate_open,
                    text = StringResourceIds.doors_tailgate_dialog_text,
                    showDivider = true,
                )
            }
        }
    }
}
