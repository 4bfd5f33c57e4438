package com.galrebex.service.booking.ui.views.serviceslist

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.k_2
import com.galrebex.service.booking.ui.compose.common.SectionHeaders
import com.galrebex.torravan.utils.withTag
import resources.StringResources
import strings.AppStrings
import theme.AppSpacing

internal class OtherServicesHeader(
    val showDescription: Boolean,
    val expanded: e0_2<Boolean>,
    val onClick: () -> Unit,
) : (b_2, i_2, Int) -> Unit {

    override fun invoke(
        item: b_2,
        composer: i_2,
        changed: Int,
    ) {
        // Skips only when nothing changed and the composer allows skipping
        if (changed and 0x11 != 0x10 || !composer.c()) {
            if (k_2.M()) {
                k_2.U(-1082897608, changed, -1, "com.galrebex.service.booking.ui.views.serviceslist.Services.<anonymous>.<anonymous>.<anonymous> (ServiceListScreen.kt:255)")
            }

            // The header gets an itemGap above and below it.
            o0_2.a(
                SizeKt.i(androidx.compose.ui.k_2.s3, AppSpacing.current.spacing().itemGap()),
                composer,
                0,
            )

            val modifier = SizeKt.h(androidx.compose.ui.k_2.s3, 0f, 1, null).withTag("secondary_services_header_tag")
            val title = StringResources.getString(AppStrings.serviceBooking_other_services, composer, 0)
            composer.t(-1282502720)
            // The description string is looked up only when showDescription is true. Otherwise it
            // is empty, inside its own group.
            val description = if (showDescription) {
                StringResources.getString(AppStrings.serviceBooking_other_service_description, composer, 0)
            } else {
                ""
            }
            composer.q()

            // Remembered click handler that toggles the expanded state
            composer.t(-1633490746)
            // The handler is rebuilt when expanded or onClick differ, or when the slot still holds
            // i_2.a.a(). Otherwise the stored lambda is reused.
            val invalid = composer.s(expanded) or composer.s(onClick)
            val clickAction = onClick
            val expandedState = expanded
            var onHeaderClick = composer.Q()
            if (invalid || onHeaderClick == i_2.a.a()) {
                // The expanded state is flipped before onClick runs, so onClick sees the new
                // value.
                onHeaderClick = {
                    setOtherServicesListExpanded(expandedState, !isOtherServicesListExpanded(expandedState))
                    clickAction()
                }
                composer.J(onHeaderClick)
            }
            // The slot value is untyped, and this cast relies on only this lambda ever being
            // stored there.
            @Suppress("UNCHECKED_CAST")
            val headerClick = onHeaderClick as () -> Unit
            composer.q()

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

            o0_2.a(
                SizeKt.i(androidx.compose.ui.k_2.s3, AppSpacing.current.spacing().itemGap()),
                composer,
                0,
            )

            if (k_2.M()) {
                k_2.T()
            }
        } else {
            composer.n()
        }
    }
}
