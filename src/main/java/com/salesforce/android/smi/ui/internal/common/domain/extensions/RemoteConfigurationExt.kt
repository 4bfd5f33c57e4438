/*
 * Derives pre-chat and terms flags from a RemoteConfiguration. Pre-chat counts as enabled whenever
 * forms is non-empty, but the field checks look only at the first form, so fields in later forms
 * never affect these results.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

/**
 * True only when the first form has hidden fields, has no visible fields, and terms and conditions
 * are off.
 */
internal fun RemoteConfiguration.isOnlyHiddenPreChatEnabled(): Boolean {
    return !this.isVisiblePreChatFormEnabled() && this.isHiddenPreChatEnabled()
}

internal fun RemoteConfiguration.isHiddenPreChatEnabled(): Boolean {
    return when {
        this.isPreChatEnabled() && this.forms.firstOrNull()?.hiddenFormFields.orEmpty().isNotEmpty() -> true
        else -> false
    }
}

internal fun RemoteConfiguration.isVisiblePreChatFormEnabled(): Boolean {
    // Terms and conditions alone make this true, even when forms is empty.
    return this.isTermsAndConditionsEnabled() ||
        (this.isPreChatEnabled() && this.isVisiblePreChatEnabled())
}

internal fun RemoteConfiguration.isVisiblePreChatEnabled(): Boolean {
    return when {
        this.isPreChatEnabled() && this.forms.firstOrNull()?.formFields.orEmpty().isNotEmpty() -> true
        else -> false
    }
}

internal fun RemoteConfiguration.isPreChatEnabled(): Boolean {
    return this.forms.isNotEmpty()
}

internal fun RemoteConfiguration.isTermsAndConditionsEnabled(): Boolean {
    return this.termsAndConditions?.isTermsAndConditionsEnabled ?: false
}
