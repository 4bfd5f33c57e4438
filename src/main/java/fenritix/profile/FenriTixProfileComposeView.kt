/*
 * Builds the profile screen in Compose: a column holding a back-navigation bar, a title header and
 * a scrolling list of six profile sections, each given the vehicle's VIN. The Scope extension
 * resolves a ScreenOrchestrator and a ProfileContract.VinHolder from the Koin scope and passes
 * them to the internal composable. Back presses go to the orchestrator. buildSections fills the
 * list with keyed items.
 */
package fenritix.profile

import resources.StringResources
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.fenritix.account.ui.profile.item.chargehistory.ChargeHistoryItemComponent
import com.galrebex.fenritix.account.ui.profile.item.contactinfo.ContactInfoItemComponent
import com.galrebex.fenritix.account.ui.profile.item.invoice.InvoiceItemComponent
import com.galrebex.fenritix.account.ui.profile.item.legalinfo.LegalInfoItemComponent
import com.galrebex.fenritix.account.ui.profile.item.paymentmethod.PaymentMethodItemComponent
import com.galrebex.fenritix.account.ui.profile.item.promotions.PromotionsItemComponent
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import org.koin.core.scope.Scope

@Composable
fun ProfileScreenHeader() {
    // Tags the title with "FenriTixProfileHeader" so UI tests can locate it, and insets it from
    // the top by the theme's headerTop spacing.
    TitleText(
        modifier = Modifier
            .withTestTagAsResourceId("FenriTixProfileHeader")
            .padding(top = VolvoTheme.spacing.headerTop),
        text = StringResources.stringResource(StringResourceIds.fenriTix_account_header),
        alignment = HeaderAlignment.Start,
    )
}

@Composable
internal fun FenriTixProfileComposeView(
    orchestrator: ScreenOrchestrator,
    viewData: ProfileContract.VinHolder,
) {
    // The navigation bar and header sit outside the LazyColumn, so they stay fixed while only the
    // sections scroll.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back navigation is delegated to the orchestrator; this view keeps no navigation logic of
        // its own.
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon { orchestrator.onBackPressed() },
        )
        ProfileScreenHeader()
        // Remembered so the scroll position survives recomposition.
        val state = rememberLazyListState()

        // Padding comes before fillMaxSize, so the list fills the space left below the header,
        // minus contentEdge on the start, end and bottom; there is no top inset.
        LazyColumn(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.contentEdge,
                    end = VolvoTheme.spacing.contentEdge,
                    bottom = VolvoTheme.spacing.contentEdge,
                )
                .fillMaxSize(),
            state = state,
        ) {
            buildSections(
                viewData = viewData,
            )
        }
    }
}

@Composable
fun Scope.FenriTixProfileComposeView() {
    // Koin's get() throws if the scope has no definition for the type, so both types must be
    // declared in this scope.
    val orchestrator: ScreenOrchestrator = get()
    val viewData: ProfileContract.VinHolder = get()

    FenriTixProfileComposeView(
        orchestrator = orchestrator,
        viewData = viewData,
    )
}

private fun LazyListScope.buildSections(viewData: ProfileContract.VinHolder) {
    // Each item has a fixed key, so its remembered state follows the section rather than its
    // position; the call order sets the display order.
    item(key = "PaymentMethod") {
        // The VIN is captured once when the item is first composed and is not re-read while the
        // item stays composed.
        val vin = remember { viewData.vin }

        PaymentMethodItemComponent(modifier = Modifier, vin = vin)
    }

    item(key = "Invoice") {
        // Unlike the other sections, this one reads viewData.vin on every composition instead of
        // remembering it.
        InvoiceItemComponent(modifier = Modifier, vin = viewData.vin)
    }

    item(key = "ChargeHistory") {
        val vin = remember { viewData.vin }

        ChargeHistoryItemComponent(modifier = Modifier, vin = vin)
    }

    item(key = "Promotions") {
        val vin = remember { viewData.vin }

        PromotionsItemComponent(modifier = Modifier, vin = vin)
    }

    item(key = "ContactInfo") {
        val vin = remember { viewData.vin }

        ContactInfoItemComponent(modifier = Modifier, vin = vin)
    }

    item(key = "LegalInfo") {
        val vin = remember { viewData.vin }

        LegalInfoItemComponent(modifier = Modifier, vin = vin)
    }
}
