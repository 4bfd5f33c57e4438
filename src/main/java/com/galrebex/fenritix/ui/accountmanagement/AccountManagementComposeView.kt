/*
 * Renders the account screen from a set of flows and sends user taps back to an
 * AccountManagementView orchestrator. The top-level composable collects each flow as Compose
 * state, so a new emission recomposes only the parts that read it. It stacks the header, email,
 * payment-method, charge-history and provider-link sections in one scrolling column, and adds a
 * remove-card dialog and a progress layer. Most child composables receive plain values and
 * callbacks; the dialog and the provider section read flows or call the orchestrator themselves.
 * Nothing here toggles the dialog or the progress layer locally: they change only when
 * dialogVisibleFlow or inProgressFlow emit.
 */
package com.galrebex.fenritix.ui.accountmanagement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.fenritix.domain.entity.PaymentOptionUpdateAuthor
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import androidx.compose.ui.text.AnnotatedString
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfNotNull
import app.ui.listheader.VolvoListHeader
import app.ui.loading.LoadingIndicator as VolvoCircularProgressIndicator
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.resources2.StringResourceIds as FenriTixStrings
import app.resources.DrawableResources as FenriTixDrawables
import app.resources.DrawableResources as PaymentDrawables
import com.galrebex.fenritix.ui.custom.VolvoNoActionHeader
import com.galrebex.torravan.utils.ContentDescribedIcon
import com.galrebex.fenritix.ui.accountmanagement.AccountManagementContract.AccountManagementFlows

@Composable
internal fun AccountManagementComposeView(
    orchestrator: AccountManagementView,
    viewData: AccountManagementFlows
) {
    // collectAsState() with no initial value exists only for StateFlow, so each of these flows
    // must be a StateFlow; its current value is then available on the first composition.
    val email by viewData.emailFlow().collectAsState()
    val cardNumberLast4Digits by viewData.last4DigitsFlow().collectAsState()
    val cardBrand by viewData.cardBrandFlow().collectAsState()
    val cardExpired by viewData.expiredFlow().collectAsState()
    val cardExpiryMonthYear by viewData.expiryFlow().collectAsState()
    val updateDate by viewData.updatedAtFlow().collectAsState()
    val updateAuthor by viewData.updatedByFlow().collectAsState()

    // verticalScroll sits on this outer Box, so the whole column scrolls as one unit, and the
    // dialog call shares the Box scope.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column {
            HeaderView()
            EmailView(email)
            PaymentMethodComposeView(
                cardBrand = cardBrand,
                cardNumberLast4Digits = cardNumberLast4Digits,
                cardExpired = cardExpired,
                cardExpiryMonthYear = cardExpiryMonthYear,
                updateAuthor = updateAuthor,
                updateDate = updateDate,
                onClickRemovePaymentMethod = { orchestrator.onShowRemovePaymentMethodDialogClick() },
                onClickAddPaymentMethod = {
                    orchestrator.onAddPaymentMethodClick()
                }
            )
            // A bare Modifier is passed as the base; ChargeHistoryCardView chains its own padding
            // and click handling onto it.
            ChargeHistoryCardView(modifier = Modifier) {
                orchestrator.onViewChargeHistoryClick()
            }
            PrivacyPolicyTermsAndConditionsView(orchestrator, viewData)
        }

        // The id is read during composition and captured by the onRemove lambda. When the flow
        // emits, recomposition rebuilds the lambda, so confirming removes the id from the latest
        // composition.
        val paymentOptionId = viewData.paymentOptionIdFlow().collectAsState().value
        RemovePaymentMethodAlertDialog(
            onDismiss = {
                orchestrator.onRemoveDialogDismissed()
            },
            onRemove = {
                orchestrator.onRemovePaymentMethodConfirmed(paymentOptionId)
            },
            viewData = viewData
        )
    }

    // An alpha of 0.8 on the background colour leaves the content underneath faintly visible while
    // the spinner is centred on top.
    if (viewData.inProgressFlow().collectAsState().value) {
        // Dimmed full-screen layer with the spinner while a request is running
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(VolvoTheme.colors.background.primary.copy(alpha = 0.8f))
                .clickable(enabled = false) {},
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicatorView()
        }
    }
}

/**
 * A tint of Color.Unspecified draws the drawable in its own colours instead of recolouring it.
 */
@Composable
private fun HeaderView() {
    // The same string resource serves as the title and the icon's content description.
    VolvoNoActionHeader(
        headerText = stringResource(FenriTixStrings.fenriTix_account_header),
        headerIcon = ContentDescribedIcon(
            painter = painterResource(FenriTixDrawables.ic_public_charging),
                contentDescription = stringResource(
                    id = FenriTixStrings.fenriTix_account_header
                ),
            ),
        iconTint = Color.Unspecified
    )
}

/**
 * Shows the section header, then either the saved card row or a centred accent "add" link,
 * depending on whether card details are present.
 */
@Composable
private fun PaymentMethodComposeView(
    cardBrand: String?,
    cardNumberLast4Digits: String?,
    cardExpired: Boolean,
    cardExpiryMonthYear: String,
    updateAuthor: PaymentOptionUpdateAuthor?,
    updateDate: String,
    onClickRemovePaymentMethod: () -> Unit,
    onClickAddPaymentMethod: () -> Unit
) {
    VolvoListHeader(headerText = stringResource(id = FenriTixStrings.fenriTix_account_payment_sorter))
    // Both values must be non-null and non-empty. For example, a brand with a null last-4 value
    // still shows the add link. The checks also smart-cast both values to String for
    // CreditCardRow.
    if (!cardNumberLast4Digits.isNullOrEmpty() && !cardBrand.isNullOrEmpty()) {
        CreditCardRow(
            cardBrand = cardBrand,
            cardNumberLast4Digits = cardNumberLast4Digits,
            cardExpired = cardExpired,
            cardExpiryMonthYear = cardExpiryMonthYear,
            updateDate = updateDate,
            updateAuthor = updateAuthor,
            onClickRemovePaymentMethod = onClickRemovePaymentMethod
        )
    } else {
        volvoText(
            text = stringResource(FenriTixStrings.fenriTix_account_payment_add),
            modifier = Modifier
                .padding(top = VolvoTheme.sizes.contentPadding)
                .fillMaxWidth()
                .clickable {
                    // run { this() } simply invokes the callback with no arguments.
                    onClickAddPaymentMethod.run { this() }
                },
            color = VolvoTheme.colors.text.accent,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Visibility comes only from dialogVisibleFlow. A tap outside, a back press and the cancel button
 * all call onDismiss, and confirm calls onRemove. The dialog stays open until the flow emits
 * false.
 */
@Composable
fun RemovePaymentMethodAlertDialog(
    onDismiss: () -> Unit,
    onRemove: () -> Unit,
    viewData: AccountManagementFlows
) {
    val visible = viewData.dialogVisibleFlow().collectAsState()
    if (visible.value) {
        AlertDialog(
            onDismissRequest = {
                onDismiss()
            },
            confirmButton = {
                Button(
                    onClick = {
                        onRemove()
                    }
                ) {
                    // this is the Button content's RowScope, handed to the helper so it can lay
                    // out the label inside the button.
                    AccountManagementComposables.removeButtonContent(this)
                }
            },
            dismissButton = {
                Button(
                    onClick = {
                        onDismiss()
                    }
                ) {
                    AccountManagementComposables.cancelButtonContent(this)
                }
            },
            title = {
                AccountManagementComposables.titleContent()
            },
            text = {
                AccountManagementComposables.descriptionContent()
            },
            backgroundColor = VolvoTheme.colors.background.dialog
        )
    }
}

/**
 * The address appears as the secondary line under a fixed label, and no click handler is passed.
 */
@Composable
private fun EmailView(email: String) {
    VolvoListHeader(headerText = stringResource(FenriTixStrings.fenriTix_account_email_sorter))
    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(FenriTixStrings.fenriTix_setup_email_step1),
        secondaryText = email,
        primaryTextColor = VolvoTheme.colors.text.accent,
        divider = false,
        onClick = null
    )
}

/**
 * Lays out a card row with ConstraintLayout: the brand icon, the last four digits, and a remove
 * action on the first line, then either an expiry text or a last-update caption.
 */
@Composable
internal fun CreditCardRow(
    cardBrand: String,
    cardNumberLast4Digits: String,
    cardExpired: Boolean,
    cardExpiryMonthYear: String,
    updateDate: String,
    updateAuthor: PaymentOptionUpdateAuthor?,
    onClickRemovePaymentMethod: () -> Unit
) {
    Column {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.sizes.contentPadding, vertical = VolvoTheme.sizes.itemPadding)
        ) {
            // These two destructurings create five references. expiryDate and lastUpdate are never
            // used in the same composition, because the branches below are mutually exclusive.
            val (icon, cardNumber, expiryDate) = createRefs()
            val (remove, lastUpdate) = createRefs()

            Icon(
                painter = getIconForCardBrand(cardBrand),
                contentDescription = cardNumberLast4Digits,
                tint = Color.Unspecified,
                modifier = Modifier
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .size(VolvoTheme.sizes.iconSize)
            )
            val cardNumberMargin = VolvoTheme.sizes.itemPadding
            volvoText(
                modifier = Modifier.constrainAs(cardNumber) {
                    // Linking both top and bottom to the icon centres the digits vertically on the
                    // icon.
                    start.linkTo(icon.end, margin = cardNumberMargin)
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                },
                text = cardNumberLast4Digits,
                style = VolvoTheme.typography.body,
                color = getCardNumberColor(cardExpired)
            )
            volvoText(
                modifier = Modifier
                    .constrainAs(remove) {
                        // The remove text is pinned to the right edge and centred vertically on
                        // the card number.
                        end.linkTo(parent.end)
                        top.linkTo(cardNumber.top)
                        bottom.linkTo(cardNumber.bottom)
                    }
                    .clickable {
                        // The click handler sits on the text itself, so the tap target is only as
                        // large as the remove label.
                        onClickRemovePaymentMethod.run { this() }
                    },
                text = stringResource(FenriTixStrings.fenriTix_account_list_remove),
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.accent
            )
            // An expired card shows its expiry next to the number in the error colour. Otherwise a
            // caption under the icon appears only when an author is known and the date is not
            // blank; if neither holds, the row has no third text.
            if (cardExpired) {
                volvoText(
                    modifier = Modifier
                        .constrainAs(expiryDate) {
                            start.linkTo(cardNumber.end)
                            top.linkTo(cardNumber.top)
                            bottom.linkTo(cardNumber.bottom)
                        }
                        .padding(horizontal = VolvoTheme.sizes.textPadding),
                    text = cardExpiryMonthYear,
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text.status.error
                )
            } else if (updateAuthor != null && updateDate.isNotBlank()) {
                // CUSTOMER and VISA each map to their own string. Any other author value yields an
                // empty string, which is still inserted into the caption format.
                val updatedBy: String =
                    if (updateAuthor == PaymentOptionUpdateAuthor.CUSTOMER) {
                        stringResource(FenriTixStrings.fenriTix_account_card_last_update_by_customer)
                    } else if (updateAuthor == PaymentOptionUpdateAuthor.VISA) {
                        stringResource(FenriTixStrings.fenriTix_account_card_last_update_by_visa)
                    } else {
                        ""
                    }

                // The caption string is formatted with updatedBy as the first argument and
                // updateDate as the second, and is anchored below the icon's left edge.
                volvoText(
                    modifier = Modifier.constrainAs(lastUpdate) {
                        start.linkTo(icon.start)
                        top.linkTo(icon.bottom)
                    },
                    text = stringResource(
                        FenriTixStrings.fenriTix_account_card_last_update,
                        updatedBy,
                        updateDate
                    ),
                    style = VolvoTheme.typography.caption,
                    color = VolvoTheme.colors.text.secondary
                )
            }
        }
    }
}

@Composable
private fun CircularProgressIndicatorView() {
    // The test tag lets UI tests locate the spinner by the id circular_progress_spinner.
    VolvoCircularProgressIndicator(
        modifier = Modifier.testTagIfNotNull(id = "circular_progress_spinner")
    )
}

@Composable
private fun PrivacyPolicyTermsAndConditionsView(
    orchestrator: AccountManagementView,
    viewData: AccountManagementFlows
) {
    // The flows are fetched here but collected inside the argument list below, so a URL change
    // recomposes this section.
    val privacyUrl = viewData.privacyUrlFlow()
    val termsUrl = viewData.termsUrlFlow()

    Column {
        // The Column holds a single child, which groups the provider section's header and rows.
        ChargingStationProviderSection(
            title = stringResource(FenriTixStrings.fenriTix_chargepoint_sorter),
            privacyPolicyLink = privacyUrl.collectAsState().value,
            termsAndConditionsLink = termsUrl.collectAsState().value,
            orchestrator = orchestrator
        )
    }
}

@Composable
private fun ChargeHistoryCardView(modifier: Modifier, onClickViewChargeHistory: () -> Unit) {
    VolvoListHeader(
        headerText = stringResource(FenriTixStrings.fenriTix_account_charge_history)
    )
    // The caller's modifier comes first, so anything it sets is applied before this padding and
    // click handling.
    volvoText(
        modifier = modifier
            .padding(
                start = VolvoTheme.sizes.contentPadding,
                top = VolvoTheme.sizes.itemPadding,
                bottom = VolvoTheme.sizes.itemPadding
            )
            .clickable{ onClickViewChargeHistory() },
        text = stringResource(FenriTixStrings.fenriTix_account_charge_history_view),
        color = VolvoTheme.colors.text.accent,
        textAlign = TextAlign.Start
    )
}

@Composable
fun ChargingStationProviderSection(
    title: String,
    privacyPolicyLink: String,
    termsAndConditionsLink: String,
    orchestrator: AccountManagementView
) {
    VolvoListHeader(headerText = title)
    // The terms row calls openExternalLink, while the privacy row below calls openLink, so the two
    // links go through different orchestrator methods.
    VolvoSecondaryListItemOneRow(
        primaryText = AnnotatedString(stringResource(FenriTixStrings.fenriTix_account_plugsurfing_terms)),
        trailingComponentType = ListAccessory.IconAccessory(
            icon = IconData(painter = painterResource(se.evtanor.vcc.R.drawable.ic_public_charging_open_external_view))
        ),
        onClick = {
            orchestrator.openExternalLink(termsAndConditionsLink)
        }
    )
    // This is the last row of the section, so its divider is turned off.
    VolvoSecondaryListItemOneRow(
        primaryText = AnnotatedString(stringResource(FenriTixStrings.fenriTix_account_plugsurfing_privacy)),
        showDivider = false,
        trailingComponentType = ListAccessory.IconAccessory(
            icon = IconData(painter = painterResource(se.evtanor.vcc.R.drawable.ic_public_charging_open_external_view))
        ),
        onClick = {
            orchestrator.openLink(privacyPolicyLink)
        }
    )
}

@Composable
private fun getIconForCardBrand(cardBrand: String): Painter {
    // Lowercasing makes the match case-insensitive, so "VISA" and "Visa" pick the same icon. A
    // brand that matches nothing gets the same drawable as the second branch.
    return when (cardBrand.lowercase()) {
        "visa" -> painterResource(PaymentDrawables.ic_list_payment_visa)
        "mastercard" -> painterResource(se.evtanor.vcc.R.drawable.ic_public_charging_mastercard)
        "amex" -> painterResource(PaymentDrawables.ic_list_payment_amex)
        else -> painterResource(se.evtanor.vcc.R.drawable.ic_public_charging_mastercard)
    }
}

@Composable
private fun getCardNumberColor(cardExpired: Boolean): Color {
    // An expired card uses the same error colour as the expiry text, so the digits and the date
    // read as one warning.
    return if (cardExpired) VolvoTheme.colors.text.status.error else VolvoTheme.colors.text.primary
}
