/*
 * Lays out a vertical block of up to three text lines: a title and two label fields.
 * InformationRow adds theme vertical padding after the caller's modifier, then hands each line to
 * Title, FirstField or SecondField. Each of those draws nothing for blank input, so missing values
 * leave no gap.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun InformationRow(
    modifier: Modifier = Modifier,
    title: String,
    firstField: String,
    secondField: String = ""
) {
    Column(
        modifier = modifier.then(
            Modifier.padding(vertical = VolvoTheme.spacing.medium)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Title(title)
        FirstField(firstField)
        SecondField(secondField)
    }
}

@Composable
fun Title(title: String) {
    // isNotBlank rejects empty and whitespace-only text, so a title of "  " adds neither text nor
    // its top padding.
    if (title.isNotBlank()) {
        volvoText(
            text = title,
            color = VolvoTheme.colors.text.title,
            style = VolvoTheme.typography.title,
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium)
        )
    }
}

@Composable
fun FirstField(firstField: String) {
    if (firstField.isNotBlank()) {
        volvoText(
            text = firstField,
            style = VolvoTheme.typography.label,
            modifier = Modifier.padding(top = VolvoTheme.spacing.small)
        )
    }
}

@Composable
fun SecondField(secondField: String) {
    if (secondField.isNotBlank()) {
        volvoText(
            text = secondField,
            style = VolvoTheme.typography.label,
            modifier = Modifier.padding(top = VolvoTheme.spacing.small)
        )
    }
}
