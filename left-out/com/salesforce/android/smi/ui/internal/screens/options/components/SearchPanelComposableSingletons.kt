/*
 * Holds composable lambdas created once as properties of a singleton object, so callers reuse the
 * same instances instead of building new ones on each composition. Each one is built by
 * composableLambdaInstance with a fixed integer key and false as its second argument. Some supply
 * slot content: a placeholder string, a search icon, a clear-search icon and a recent-searches
 * header for a lazy list. Others render SearchPanel with empty lists and no-op callbacks, passing
 * another lambda from this object as the last argument. Every body uses the same mask-and-skipping
 * test before emitting anything.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import resources.StringResources
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.getIcons

// Composable lambdas shared by SearchPanel and its previews.
internal object SearchPanelComposableSingletons {
    /**
     * Every lambda here emits its content unless the mask test is exactly 2 and composer.skipping
     * returns true. With mask 11 (binary 1011), i = 2 takes the else branch when composer.skipping is
     * true, but i = 3 or i = 10 always emits the content.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
        -4281056,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // The placeholder text is read through StringResources with the current composer, so
            // it follows the active locale's resources.
            Text(
                text = StringResources.stringResource(
                    R.string.smi_search_placeholder_text,
                    composer,
                    0
                )
            )
        } else {
            // Reached only when (i and 11) == 2 and composer.skipping is true, so no Text is emitted on
            // this pass.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Shows the search icon as decorative content next to the input.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
        757600255,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // getIcons is called twice with the same arguments: once for the painter and once
            // inside tintable, so the tint is derived for the same search icon that is drawn.
            androidx.compose.material3.Icon(
                painter = getIcons(
                    MaterialTheme.a,
                    composer,
                    MaterialTheme.b
                ).search,
                contentDescription = null,
                modifier = Modifier.size(SMIDimens.Icon.dp20),
                tint = tintable(
                    composer.consume(LocalContentColor),
                    getIcons(
                        MaterialTheme.a,
                        composer,
                        MaterialTheme.b
                    ).search
                )
            )
        } else {
            // Same skip path as lambda_1, where nothing is emitted on this pass.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Shows the clear-search icon; unlike lambda_2 it sets no size modifier.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
        1903981082,
        false
    ) { composer: Composer, i: Int ->
        if ((i and 11) != 2 || !composer.skipping) {
            // A string resource supplies the contentDescription, so accessibility services
            // announce a clear-search action; lambda_2 passes null instead.
            androidx.compose.material3.Icon(
                painter = getIcons(
                    MaterialTheme.a,
                    composer,
                    MaterialTheme.b
                ).cancel,
                contentDescription = StringResources.stringResource(
                    R.string.smi_message_search_clear_search_text_accessibility,
                    composer,
                    0
                ),
                tint = tintable(
                    composer.consume(LocalContentColor),
                    getIcons(
                        MaterialTheme.a,
                        composer,
                        MaterialTheme.b
                    ).cancel
                )
            )
        } else {
            // Taken only when (i and 11) == 2 and composer.skipping is true.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Takes a LazyItemScope receiver, so it can be passed as an item in a lazy list. Its mask test
     * differs from the others: it compares i and 81 (binary 1010001) with 16. For example, with i
     * = 16 the masked value is 16, so the else branch runs when composer.skipping is true. With i
     * = 17 the masked value is 17, so the header is always emitted.
     */
    internal val lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
        -924997489,
        false
    ) { itemScope: LazyItemScope, composer: Composer, i: Int ->
        if ((i and 81) != 16 || !composer.skipping) {
            // The header text comes from a string resource, and both the padding and the style
            // come from theme lookups.
            Text(
                text = StringResources.stringResource(
                    R.string.smi_recent_searches_header,
                    composer,
                    0
                ),
                modifier = Modifier.padding(`n_2`.a.u()),
                style = MaterialTheme.a.c(composer, MaterialTheme.b)
                    .n()
            )
        } else {
            // Reached only when (i and 81) == 16 and composer.skipping is true.
            composer.skipToGroupEnd()
        }
    } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Fixed "test" content with a background color, passed to SearchPanel by lambda_6.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-346284323, false) { composer: Composer, i: Int ->
            if ((i and 11) != 2 || !composer.skipping) {
                // The background modifier is applied before fillMaxWidth in the chain.
                Text(
                    text = "test",
                    modifier = Modifier.background(Color.b.b()).fillMaxWidth()
                )
            } else {
                // Taken only when (i and 11) == 2 and composer.skipping is true.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Renders SearchPanel with an empty query and false as the boolean argument, using lambda_5 as
     * its content.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1172693702, false) { composer: Composer, i: Int ->
            if ((i and 11) != 2 || !composer.skipping) {
                // All callbacks are empty lambdas, so submitting or reacting to effects has no
                // outside result here.
                SearchPanel(
                    null,
                    emptyList(),
                    "",
                    emptyList(),
                    {},
                    onSearchSubmitted = {},
                    onEffectResult = {},
                    false,
                    lambda_5
                )
            } else {
                // Taken only when (i and 11) == 2 and composer.skipping is true.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Plain "test" text with no modifier.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1975760653, false) { composer: Composer, i: Int ->
            if ((i and 11) != 2 || !composer.skipping) {
                // Has the same body as lambda_8 and lambda_9 but a different key.
                Text(
                    text = "test"
                )
            } else {
                // Taken only when (i and 11) == 2 and composer.skipping is true.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Plain "test" text, identical in output to lambda_7.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-256393521, false) { composer: Composer, i: Int ->
            if ((i and 11) != 2 || !composer.skipping) {
                // Has the same body as lambda_7 and lambda_9 but a different key.
                Text(
                    text = "test"
                )
            } else {
                // Taken only when (i and 11) == 2 and composer.skipping is true.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Plain "test" text, used by lambda_10 as SearchPanel's content.
     */
    internal val lambda_9: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1461595850, false) { composer: Composer, i: Int ->
            if ((i and 11) != 2 || !composer.skipping) {
                // Unlike lambda_5, this text has no background and no width modifier.
                Text(
                    text = "test"
                )
            } else {
                // Taken only when (i and 11) == 2 and composer.skipping is true.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Like lambda_6, but it passes a non-empty query and true, and uses lambda_9 as content.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(246923521, false) { composer: Composer, i: Int ->
            if ((i and 11) != 2 || !composer.skipping) {
                // Differs from the lambda_6 call only in the query string, the boolean argument
                // and the final content lambda.
                SearchPanel(
                    null,
                    emptyList(),
                    "test query",
                    emptyList(),
                    {},
                    onSearchSubmitted = {},
                    onEffectResult = {},
                    true,
                    lambda_9
                )
            } else {
                // Taken only when (i and 11) == 2 and composer.skipping is true.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
}
