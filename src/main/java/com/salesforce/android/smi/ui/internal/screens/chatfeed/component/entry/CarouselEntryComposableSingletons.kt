/*
 * Both lambdas make the same call. Each takes the sample carousel entry's message content, casts
 * it to CarouselFormat, and renders CarouselEntry with no reply and an empty trailing lambda.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.message
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

internal object CarouselEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        // If message is null or its content is another type, the safe cast yields null and the !!
        // below throws NullPointerException.
        val carouselEntry = PreviewTestData.carouselEntry.message?.content as? ChoicesFormat.CarouselFormat
        CarouselEntry(carousel = carouselEntry!!, reply = null) { }
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        val carouselEntry = PreviewTestData.carouselEntry.message?.content as? ChoicesFormat.CarouselFormat
        CarouselEntry(carousel = carouselEntry!!, reply = null) { }
    }
}
