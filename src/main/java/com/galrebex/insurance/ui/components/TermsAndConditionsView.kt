/*
 * Builds the insurance terms section: a header, an optional market line, a legal footer text and a
 * list of tappable document titles separated by dividers. TermsAndConditionsView stacks these in
 * one Column, and DocumentListView turns each Document into a link whose click passes that
 * document's url up to the caller. TermsAndConditionsViewWithAgreeButton places an agreement
 * checkbox beneath the section. Nothing here keeps state across recompositions; every tap leaves
 * through a callback.
 */
package com.galrebex.insurance.ui.components

import app.checkboxui.VolvoCheckbox as AppCheckbox
import app.insurance.Document
import app.insurance.details.MarketInfoUi
import app.offers.offerMarketText
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader as ListHeader
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus

@Composable
fun AgreeDocumentsCheckbox(
    checkDocumentsAgreement: Boolean,
    onCheckDocumentsAgreementChange: (Boolean) -> Unit
) {
    // Plain local copy of the agreement flag, toggled on each click
    var withAgreement = checkDocumentsAgreement
    val theme = AppTheme

    // The drawn status comes from the checkDocumentsAgreement parameter, so the caller has to feed
    // the reported value back in for the box to change; a click reports the opposite of the
    // current flag, e.g. true when it was false.
    AppCheckbox(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = theme.spacing.md,
                top = theme.spacing.sm,
                end = theme.spacing.md,
                bottom = theme.spacing.xs
            ),
        text = stringResource(StringResourceIds.quote_page_agree),
        status = if (withAgreement) {
            CheckboxStatus.Checked
        } else {
            CheckboxStatus.Unchecked
        },
        onChange = {
            withAgreement = !withAgreement
            onCheckDocumentsAgreementChange(withAgreement)
        }
    )
}

@Composable
private fun DocumentLink(
    documentTitle: String,
    onDocumentLinkClick: () -> Unit
) {
    // The whole title is a single link entry, and a click on it just runs the callback; the tag
    // and annotation strings play no part in that.
    LinkText(
        linkTextData = listOf(
            LinkTextData(
                documentTitle,
                tag = "tag1",
                annotation = "Acme",
                onClick = { onDocumentLinkClick() }
            )
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.md)
    )
}

@Composable
private fun ColumnScope.DocumentListView(
    documentList: List<Document>,
    onDocumentClick: (String) -> Unit
) {
    val theme = AppTheme

    // An empty list draws nothing.
    documentList.forEachIndexed { index, document ->
        DocumentLink(
            documentTitle = document.title,
            onDocumentLinkClick = {
                onDocumentClick(document.url)
            }
        )

        // This spacer follows every link, the last one included, so the list always ends with a
        // gap.
        Spacer(modifier = Modifier.height(theme.spacing.md))

        // Dividers go only between items: with three documents, index 0 and 1 get one and index 2
        // does not.
        if (index != documentList.lastIndex) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = theme.spacing.md),
                color = theme.colors.divider.neutralDefault
            )

            Spacer(modifier = Modifier.height(theme.spacing.md))
        }
    }
}

@Composable
fun TermsAndConditionsView(
    documents: List<Document>,
    marketInfo: MarketInfoUi?,
    onDocumentClick: (String) -> Unit,
    onMarketClick: () -> Unit
) {
    val theme = AppTheme

    Column {
        ListHeader(
            headerText = stringResource(StringResourceIds.pdp_terms_section_title),
            showDivider = false
        )

        Spacer(modifier = Modifier.height(theme.spacing.md))

        // With no market info, both the market line and its spacer are skipped, so the footer sits
        // straight under the header's spacer.
        if (marketInfo != null) {
            offerMarketText(
                countryName = marketInfo.countryName,
                countryFlagEmoji = marketInfo.countryFlagEmoji,
                onClick = onMarketClick
            )

            Spacer(modifier = Modifier.height(theme.spacing.md))
        }

        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = theme.spacing.md),
            text = stringResource(StringResourceIds.volvia_legal_footer),
            style = theme.typography.body2
        )

        Spacer(modifier = Modifier.height(theme.spacing.md))

        // The click handler receives the document's url, not its title.
        DocumentListView(documentList = documents, onDocumentClick = onDocumentClick)
    }
}

@Composable
fun TermsAndConditionsViewWithAgreeButton(
    documents: List<Document>,
    marketInfo: MarketInfoUi?,
    checkDocumentsAgreement: Boolean,
    onCheckDocumentsAgreementChange: (Boolean) -> Unit,
    onDocumentClick: (String) -> Unit,
    onMarketClick: () -> Unit
) {
    Column {
        TermsAndConditionsView(
            documents = documents,
            marketInfo = marketInfo,
            onDocumentClick = onDocumentClick,
            onMarketClick = onMarketClick
        )
        // Small gap that keeps the checkbox apart from the last document link.
        Spacer(modifier = Modifier.height(AppTheme.spacing.sm))
        AgreeDocumentsCheckbox(
            checkDocumentsAgreement = checkDocumentsAgreement,
            onCheckDocumentsAgreementChange = onCheckDocumentsAgreementChange
        )
    }
}
