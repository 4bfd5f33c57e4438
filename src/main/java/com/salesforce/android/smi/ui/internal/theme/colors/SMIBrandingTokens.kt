/*
 * Groups the branding settings for nine chat UI sections (common, loading, pre-chat, chat feed,
 * options, form, carousel, transcript and fallback) into one value. It can be built in two ways:
 * from a single set of color tokens that every section derives from, or from each section's own
 * composable default. Being a data class, it gets value equality and copy, so one section can be
 * swapped while the others are kept.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CarouselBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.ChatFeedBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.CommonBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.FallbackBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.FormBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.LoadingBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.OptionsBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.PreChatBranding
import com.salesforce.android.smi.ui.internal.theme.colors.branding.TranscriptBranding

/**
 * This class displays the context information and tokens related to branding information associated with SMI
 */
internal data class SMIBrandingTokens(
    val common: CommonBranding,
    val loading: LoadingBranding,
    val preChat: PreChatBranding,
    val chatFeed: ChatFeedBranding,
    val options: OptionsBranding,
    val form: FormBranding,
    val carousel: CarouselBranding,
    val transcript: TranscriptBranding,
    val fallback: FallbackBranding,
) {
    /**
     * Passes the same colorTokens to all nine sections, so they share one palette and changing it
     * restyles every section together. With no argument, it builds them from SMIColorTokens().
     */
    constructor(colorTokens: SMIColorTokens = SMIColorTokens()) : this(
        CommonBranding(colorTokens),
        LoadingBranding(colorTokens),
        PreChatBranding(colorTokens),
        ChatFeedBranding(colorTokens),
        OptionsBranding(colorTokens),
        FormBranding(colorTokens),
        CarouselBranding(colorTokens),
        TranscriptBranding(colorTokens),
        FallbackBranding(colorTokens),
    )

    companion object {
        /**
         * Provides default branding tokens built from the default branding of each section.
         */
        @Composable
        fun defaultBrandingTokens() = SMIBrandingTokens(
            common = CommonBranding.defaultCommonBranding(),
            loading = LoadingBranding.defaultLoadingBranding(),
            preChat = PreChatBranding.defaultPreChatBranding(),
            chatFeed = ChatFeedBranding.defaultChatFeedBranding(),
            options = OptionsBranding.defaultOptionsBranding(),
            form = FormBranding.defaultFormBranding(),
            carousel = CarouselBranding.defaultCarouselBranding(),
            transcript = TranscriptBranding.defaultTranscriptBranding(),
            fallback = FallbackBranding.defaultFallbackBranding(),
        )
    }
}
