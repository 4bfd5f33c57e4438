/*
 * Composable list headers. The resource variant resolves a string id and hands it to the text
 * variant, which renders VolvoListHeader with the test tag set through semantics.
 */
package com.galrebex.subscriptions.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader

@Composable
fun SubscriptionsListHeaderRes(
    @StringRes stringId: Int,
    testTag: String = "",
) {
    SubscriptionsListHeaderText(stringResource(stringId), testTag)
}

@Composable
fun SubscriptionsListHeaderText(
    text: String,
    testTag: String = "",
) {
    // A positional false after a named argument compiles only while headerText stays at its
    // declared parameter position.
    VolvoListHeader(
        modifier =
            Modifier.semantics {
                this.testTag = testTag
            },
        headerText = text,
        false,
    )
}
