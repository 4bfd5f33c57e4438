/*
 * Builds the checkout's important-information section: an accordion header and, only while
 * expanded, optional market details, a broker note or company address, legal disclaimer banners, a
 * document list and an optional terms checkbox. The caller owns all state. The header reports
 * clicks through onHeaderClick tagged ScreenState.TermsHeader and waits for a new isExpanded value
 * rather than toggling itself. The checkbox reports toggles with its field tag through
 * onCheckboxCheckChange. It also reports its layout coordinates through addToViewOffsetMap, so the
 * caller can locate it on screen.
 */
package com.galrebex.payment.ui.checkout.view

import banner.InfoBanner
import app.resources2.StringResourceIds as Strings
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as AppText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import theme.AppTheme
import checkout.state.CheckoutFieldState
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.common.DocumentListView
import com.galrebex.payment.ui.common.DocumentUi
import com.galrebex.payment.ui.common.InfoBoxType
import com.galrebex.payment.ui.common.MarketInfo
import com.galrebex.payment.ui.common.SelectedMarketView
import com.galrebex.payment.ui.common.CompanyAddress
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.withTestTag
import payment.ui.AccordionTitleView
import app.flow.state.ScreenState
import com.galrebex.torravan.inputs.checkbox.VolvoCheckbox
import kotlin.collections.listOf
import kotlin.collections.emptyList

/**
 * Three fixed entries with literal display names; the composables here take their documents from
 * the documents parameter instead.
 */
val legalDocuments =
    listOf(
        DocumentUi(name = TextData.literal("Extended Warranty insurance Terms and Conditions"), url = ""),
        DocumentUi(name = TextData.literal("Insurance Product Information Document IPID"), url = ""),
        DocumentUi(name = TextData.literal("Example Motors - Privacy"), url = ""),
    )

@Composable
fun LegalDisclaimers(legalInfoTexts: List<String>) {
    Column(modifier = Modifier) {
        // Spacers go only between banners, so three texts yield three banners and two spacers, and
        // an empty list composes nothing.
        legalInfoTexts.forEachIndexed { index, text ->
            InfoBanner(text = text)
            if (index != legalInfoTexts.lastIndex) {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
            }
        }
    }
}

@Composable
fun TermsAndPurchaseInformation(
    isExpanded: Boolean,
    marketInfo: MarketInfo? = null,
    documents: List<DocumentUi>,
    legalInfoTexts: List<String> = emptyList(),
    hasValidationError: CheckoutFieldState.Checkbox?,
    onHeaderClick: (ScreenState, Boolean) -> Unit,
    onDocumentClick: (String) -> Unit,
    infoBoxType: InfoBoxType = InfoBoxType.VolvoAddress,
    onCheckboxCheckChange: (FieldTag, Boolean) -> Unit,
    addToViewOffsetMap: (ScreenState, LayoutCoordinates) -> Unit,
) {
    Column(modifier = Modifier) {
        // The accordion passes its own expanded flag to onExpandClick, where it shadows the outer
        // isExpanded; that value is forwarded unchanged with ScreenState.TermsHeader.
        AccordionTitleView(
            paddingValues = PaddingValues(horizontal = AppTheme.dimensions.horizontalPadding),
            text =
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                color = AppTheme.colors.text.primary,
                                fontSize = AppTheme.typography.heading.fontSize,
                                fontStyle = AppTheme.typography.heading.fontStyle,
                            ),
                        block = { append(stringResource(Strings.meldaVio_important_information)) },
                    )
                },
            expanded = isExpanded,
            onExpandClick = { isExpanded ->
                onHeaderClick(ScreenState.TermsHeader, isExpanded)
            },
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
        // When collapsed, only the header and one spacer are composed.
        if (isExpanded) {
            // A null marketInfo skips the market row, but the spacer below is still composed.
            marketInfo?.let {
                SelectedMarketView(
                    paddingValues = PaddingValues(horizontal = AppTheme.dimensions.horizontalPadding),
                    countryName = it.countryName,
                    countryFlagEmoji = it.countryFlagEmoji,
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
            // InfoBoxType.Insurance shows the broker info text. The default, VolvoAddress, shows
            // the company address block.
            when (infoBoxType) {
                InfoBoxType.Insurance -> {
                    AppText(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AppTheme.dimensions.horizontalPadding),
                        text = stringResource(Strings.meldaVio_extended_warranty_broker_info),
                        style = AppTheme.typography.body,
                    )
                }
                InfoBoxType.VolvoAddress -> {
                    CompanyAddress(
                        padding = PaddingValues(horizontal = AppTheme.dimensions.horizontalPadding),
                    )
                }
            }
            Spacer(modifier = Modifier.height(AppTheme.dimensions.sectionSpacing))
            LegalDisclaimers(legalInfoTexts)
            Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
            DocumentListView(documents = documents, onDocumentClick = onDocumentClick)
            // The checkbox is composed only when a non-null checkbox state is passed; that state
            // becomes TermsCheckbox's termsCheckbox argument.
            hasValidationError?.let {
                // onGloballyPositioned runs after layout whenever the global position may have
                // changed, so the caller's offset entry for ScreenState.TermsCheckbox is refreshed
                // on each such pass.
                TermsCheckbox(
                    modifier =
                        Modifier.onGloballyPositioned { layoutCoordinates ->
                            addToViewOffsetMap(ScreenState.TermsCheckbox, layoutCoordinates)
                        },
                    it,
                    onCheckboxCheckChange,
                )
            }
        }
    }
}

@Composable
fun TermsCheckbox(
    modifier: Modifier,
    termsCheckbox: CheckoutFieldState.Checkbox,
    onCheckTermsCheckboxChange: (FieldTag, Boolean) -> Unit,
) {
    Column(modifier = modifier) {
        // This is a plain local copy, re-read from termsCheckbox.isChecked on every recomposition.
        // The box therefore shows whatever the caller's state holds after it handles the callback.
        // For example, with isChecked false, a tap sends (tag, true) and the box shows checked
        // once the caller's state becomes true.
        var isChecked = termsCheckbox.isChecked
        VolvoCheckbox(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimensions.horizontalPadding,
                        vertical = AppTheme.dimensions.verticalPadding,
                    )
                    .withTestTag("terms_conditions_checkbox"),
            label = termsCheckbox.label.format(),
            checked = isChecked,
            onCheckedChange = {
                isChecked = !isChecked
                onCheckTermsCheckboxChange(termsCheckbox.tag, isChecked)
            },
            error = termsCheckbox.isError,
        )

        // A hint row appears only when hintMessage is non-null, and it uses error styling when the
        // checkbox is in error.
        termsCheckbox.hintMessage?.let {
            HintMessage(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalPadding),
                hintMessage = it.format(),
                hasError = termsCheckbox.isError,
            )
        }
    }
}
