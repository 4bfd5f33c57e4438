/*
 * Shows the account settings screen: a back navigation bar over a profile section with the user's
 * full name, a section header and three tappable rows. Both the orchestrator and the state source
 * come from the Koin scope in AccountSettingsComposeView and are passed down. Each composable
 * reads the state source's flows with collectAsState, so a new emission recomposes only the part
 * that read it. Row taps only forward to orchestrator methods; the orchestrator decides what each
 * action does.
 */
package com.galrebex.profile.ui.profile

import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.ui.loading.LoadingIndicator
import app.resources2.StringResourceIds
import iconset.IconSet
import app.icons.RectangleArrowOut24
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme
import com.galrebex.user.domain.entity.User
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import headers.TitleText
import org.koin.core.scope.Scope

@Composable
fun Scope.AccountSettingsComposeView() {
    // Both dependencies are resolved from the receiver Koin scope each time this composes, so that
    // scope must have them registered before the screen is shown.
    val orchestrator = get<ProfileViewOrchestrator>()
    val viewData = get<ProfileContract.ProfileStateSource>()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar sits above the profile content in a top-aligned column, so it stays visible in
        // the loading state as well.
        VolvoNavigationBar(
            backButton = NavigationButton.backIcon {
                orchestrator.onBackPressed()
            },
        )
        // Shares the orchestrator and state source with the profile content, so back presses and
        // row taps reach the same orchestrator.
        ProfileComposeView(orchestrator, viewData)
    }
}

@Composable
fun ProfileComposeView(
    orchestrator: ProfileViewOrchestrator,
    viewData: ProfileContract.ProfileStateSource
) {
    // A public entry point that only delegates to the private implementation.
    ProfileCompose(orchestrator, viewData)
}

@Composable
private fun ProfileCompose(
    orchestrator: ProfileViewOrchestrator,
    viewData: ProfileContract.ProfileStateSource
) {
    // No initial value is passed, so signedInFlow must return a StateFlow. Its current value is
    // used at once, with no empty first frame.
    val isLoading = viewData.signedInFlow().collectAsState()
    // While the flow's value is true, only a full-size centered loading indicator is shown and
    // none of the rows can be tapped.
    if (isLoading.value) {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator()
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Profile header layout
            ProfileHeader(viewData)
            // List header
            ProfileListHeader()
            // Manage Volvo ID row
            ManageVolvoIdRow(viewData = viewData, onClick = {
                orchestrator.openManageAccount()
            })
            // Delete Volvo ID row
            DeleteVolvoIdRow {
                // The deletion itself, and any confirmation, is left to the orchestrator.
                orchestrator.deleteAccount()
            }
            // Sign out row
            SignOutRow {
               // The row passes the tap straight to the orchestrator with no local state change.
               orchestrator.signOut()
            }
        }
    }
}

@Composable
private fun ProfileHeader(
    viewData: ProfileContract.ProfileStateSource,
) {
    // When the user value is null, the title is an empty string rather than being hidden, so the
    // header keeps its vertical padding.
    val userState = viewData.userFlow().collectAsState()
    val user: User? = userState.value
    // The first and last name are joined with one space, for example "Ana" and "Lee" become "Ana
    // Lee".
    TitleText(
        text = user?.let { "${it.firstName} ${it.lastName}" } ?: "",
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.headerVerticalPadding),
    )
}

@Composable
private fun ProfileListHeader() {
    VolvoListHeader(
        headerText = stringResource(StringResourceIds.moreTab_accountSettings_text),
    )
}

/**
 * A row showing the Volvo ID sign-in message.
 */

@Composable
private fun ManageVolvoIdRow(
    onClick:() -> Unit = {},
    viewData: ProfileContract.ProfileStateSource,
) {
    // The initial value of "" means the secondary line starts empty and fills in once messageFlow
    // first emits.
    val sb = viewData.messageFlow().collectAsState(initial = "")
    VolvoSecondaryListItemTwoRow(
        modifier = Modifier.clickable(onClick = onClick),
        contentDescription = "volvo_id",
        primaryText = stringResource(StringResourceIds.accountSettings_manageVolvoID_title),
        secondaryText = sb.value,
        trailingComponentType = ListAccessory.IconAccessory(
            icon = IconData(
                painter = rememberVectorPainter(IconSet.RectangleArrowOut24Icon),
            ),
        ),
    )
}

/**
 * Row for delete Volvo Id
 */
@Composable
private fun DeleteVolvoIdRow(onClick:() -> Unit) {
    // This item takes the tap handler directly instead of a clickable modifier, and it keeps the
    // default divider.
    VolvoSecondaryListItemOneRow(
        primaryText = stringResource(StringResourceIds.existingAccounts_delete_volvoid),
        trailingComponentType = ListAccessory.IconAccessory(
            icon = IconData(
                painter = rememberVectorPainter(IconSet.RectangleArrowOut24Icon),
            ),
        ),
        onClick = onClick,
    )
}

/**
 * Row to perform a sign out for the logged-in Volvo ID user.
 */
@Composable
private fun SignOutRow(onClick: () -> Unit) {
    // The divider is turned off because this is the last row in the column.
    VolvoSecondaryListItemOneRow(
        primaryText = stringResource(StringResourceIds.accountSettings_signOut),
        showDivider = false,
        primaryTextContentDescription = "sign_out_row",
        onClick = onClick,
    )
}
