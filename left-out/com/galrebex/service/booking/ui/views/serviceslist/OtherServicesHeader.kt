/*
 * Draws the expandable header of the other-services part of a lazy list. It emits an item-gap
 * spacer, a full-width tagged header with the title and an optional description, then a second
 * spacer. The header's click handler is remembered in the composition: it flips the shared
 * expanded state first and then calls onClick. isExpanded is read from that same state, so header
 * and state agree after a click.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.galrebex.service.booking.ui.compose.common.SectionHeaders
import com.galrebex.torravan.utils.withTag
import resources.StringResources
import app.resources2.StringResourceIds as AppStrings
import theme.AppSpacing

/**
 * expanded belongs to the caller and is shared with the click handler; this class only reads it
 * and flips it.
 */
internal class OtherServicesHeader(
    val showDescription: Boolean,
    val expanded: MutableState<Boolean>,
    val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when nothing changed and the composer allows skipping
        if (changed and 0x11 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1082897608, changed, -1, "com.galrebex.service.booking.ui.views.serviceslist.Services.<anonymous>.<anonymous>.<anonymous> (ServiceListScreen.kt:255)")
            }

            Spacer(Modifier.height(AppSpacing.current.spacing().itemGap()))

            val modifier = Modifier.fillMaxWidth().withTag("secondary_services_header_tag")
            val title = StringResources.getString(AppStrings.serviceBooking_other_services, composer, 0)
            // The description lookup runs only when showDescription is true, so it sits in its own
            // replace group to keep the slot layout stable in both branches. When showDescription
            // is false, the description is an empty string.
            composer.startReplaceGroup(-1282502720)
            val description = if (showDescription) {
                StringResources.getString(AppStrings.serviceBooking_other_service_description, composer, 0)
            } else {
                ""
            }
            composer.endReplaceGroup()

            // Remembered click handler that toggles the expanded state
            composer.startReplaceGroup(-1633490746)
            // The handler is rebuilt when expanded or onClick differ, or when the slot still holds
            // Composer.Empty. Otherwise the stored lambda is reused.
            val invalid = composer.changed(expanded) or composer.changed(onClick)
            val clickAction = onClick
            val expandedState = expanded
            var onHeaderClick = composer.rememberedValue()
            if (invalid || onHeaderClick == Composer.Empty) {
                // The handler toggles before calling clickAction, so onClick already sees the new
                // value: false becomes true, then clickAction runs.
                onHeaderClick = {
                    setOtherServicesListExpanded(expandedState, !isOtherServicesListExpanded(expandedState))
                    clickAction()
                }
                composer.updateRememberedValue(onHeaderClick)
            }
            // The cast holds because this group's slot is only ever written with the lambda above.
            @Suppress("UNCHECKED_CAST")
            val headerClick = onHeaderClick as () -> Unit
            composer.endReplaceGroup()

            SectionHeaders.expandableHeader(
                modifier = modifier,
                title = title,
                description = description,
                leadingIcon = null,
                trailingContent = null,
                onClick = headerClick,
                isExpanded = isOtherServicesListExpanded(expanded),
                composer,
                0,
                24,
            )

            Spacer(Modifier.height(AppSpacing.current.spacing().itemGap()))

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
