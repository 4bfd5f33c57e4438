/*
 * Holds three composable lambdas that each render one list header inside a lazy list item scope,
 * taking the header text from string resources.
 */
package com.galrebex.support.ui.supportsearch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import java.text.MessageFormat
import resources.StringResources

public object SupportSearchComposeViewSingletons {
    /**
     * The text is a MessageFormat pattern whose first placeholder is filled with the fixed word
     * "Tires", so the resource string needs {0} for that word to appear.
     */
    public val suggestedArticlesHeader: @Composable LazyItemScope.() -> Unit = {
        VolvoListHeader(
            headerText = MessageFormat.format(
                stringResource(StringResources.contactScreen_maintenanceSuggestedArticlesHeaderText),
                "Tires",
            ),
        )
    }

    public val viewedArticlesHeader: @Composable LazyItemScope.() -> Unit = {
        VolvoListHeader(
            headerText = stringResource(StringResources.contactScreen_searchViewedArticlesHeaderText),
        )
    }

    public val searchResultsHeader: @Composable LazyItemScope.() -> Unit = {
        VolvoListHeader(
            headerText = stringResource(StringResources.contactScreen_searchResultsHeaderText),
        )
    }
}
