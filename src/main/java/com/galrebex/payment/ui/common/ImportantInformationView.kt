/*
 * Builds an important-information section: a header, an explanatory text and a clickable document
 * list. ImportantInformationWithAgreeButton wraps ImportantInformationWithMarket, which adds a
 * selected-market row and chooses its text by InfoBoxType, then appends an agreement checkbox
 * below it. The checkbox state and every click are hoisted, so callers own them and must feed the
 * new value back through isChecked for the box to change.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.payment3.Document
import app.ui.listheader.VolvoListHeader as ListHeader
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

/**
 * Three fixed entries, where only the middle constructor argument is filled.
 */
val termsDocuments = listOf(
    Document("", "Extended Warranty insurance Terms and Conditions", ""),
    Document("", "Insurance Product Information Document IPID", ""),
    Document("", "Example Motors - Privacy", ""),
)

/**
 * Section heading shared by both information variants.
 */
@Composable
internal fun Header(title: String) {
    ListHeader(
        headerText = title,
    )
}

/**
 * Simpler variant with no market row or checkbox, whose text always matches the Insurance branch
 * of ImportantInformationWithMarket.
 */
@Composable
internal fun ImportantInformation(
    documents: List<Document>,
    onDocumentClick: (String) -> Unit,
) {
    // Modifier is immutable, so each chained call below builds a new modifier and this shared base
    // stays empty.
    val modifier = Modifier

    Column(modifier) {
        Header(stringResource(StringResourceIds.meldaVio_important_information))

        Spacer(modifier.height(AppTheme.spacing.contentSpacing))

        ThemedText(
            modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.contentSpacing),
            stringResource(StringResourceIds.meldaVio_extended_warranty_broker_info),
            color = AppTheme.colors.secondaryText,
        )

        Spacer(modifier.height(AppTheme.spacing.contentSpacing))

        // Unlike the market variant, the list is drawn even when documents is empty.
        DocumentListView(documents.toDocumentUis(), onDocumentClick)
    }
}

@Composable
internal fun ImportantInformationWithAgreeButton(
    infoBoxType: InfoBoxType,
    documents: List<Document>,
    onDocumentClick: (String) -> Unit,
    isChecked: Boolean,
    onCheckDocumentsAgreementChange: (Boolean) -> Unit,
    marketInfo: MarketInfo,
    isEnabled: Boolean,
) {
    val modifier = Modifier

    Column(modifier) {
        ImportantInformationWithMarket(
            infoBoxType = infoBoxType,
            documents = documents,
            marketInfo = marketInfo,
            onDocumentClick = onDocumentClick,
        )
        // The checkbox appears only when there are documents to agree to, and isEnabled disables
        // it without hiding it.
        if (documents.isNotEmpty()) {
            Spacer(modifier.height(AppTheme.spacing.sectionSpacing))

            AgreeDocumentsCheckbox(
                checked = isChecked,
                onCheckedChange = onCheckDocumentsAgreementChange,
                enabled = isEnabled,
            )
        }
    }
}

@Composable
fun ImportantInformationWithMarket(
    infoBoxType: InfoBoxType,
    documents: List<Document>,
    marketInfo: MarketInfo,
    onDocumentClick: (String) -> Unit,
) {
    val modifier = Modifier

    Column(modifier) {
        Header(stringResource(StringResourceIds.meldaVio_important_information))

        val name = marketInfo.countryName
        val flag = marketInfo.countryFlagEmoji
        // The row is padded vertically by itemSpacing and horizontally by contentSpacing, lining
        // it up with the text below.
        SelectedMarketView(
            paddingValues = PaddingValues(
                top = AppTheme.spacing.itemSpacing,
                start = AppTheme.spacing.contentSpacing,
                end = AppTheme.spacing.contentSpacing,
                bottom = AppTheme.spacing.itemSpacing,
            ),
            countryName = name,
            countryFlagEmoji = flag,
        )
        // This when is exhaustive over both enum cases, so adding a case forces a new branch here.
        when (infoBoxType) {
            InfoBoxType.Insurance -> {
                ThemedText(
                    modifier.fillMaxWidth().padding(horizontal = AppTheme.spacing.contentSpacing),
                    stringResource(StringResourceIds.meldaVio_extended_warranty_broker_info),
                    color = AppTheme.colors.secondaryText,
                )
            }
            InfoBoxType.VolvoAddress -> {
                CompanyAddress(padding = PaddingValues(horizontal = AppTheme.spacing.contentSpacing))
            }
        }
        // The spacer and list are skipped together when there are no documents, leaving no
        // trailing gap.
        if (documents.isNotEmpty()) {
            Spacer(modifier.height(AppTheme.spacing.contentSpacing))
            DocumentListView(documents.toDocumentUis(), onDocumentClick)
        }
    }
}
