/*
 * Models the update screen as a sealed hierarchy. Loading and UpToDate are plain singletons. Each
 * CalneToContent subtype takes only some content fields from its constructor and fixes the rest
 * itself when calling the base constructor. A `when` over CalneToState must therefore handle the
 * two objects and the three content classes.
 */
package com.galrebex.car.software.ui.calneto

import com.galrebex.torravan.utils.TextData
import app.resources2.StringResourceIds

/**
 * Loading and UpToDate carry no version, description or button data; only CalneToContent
 * subtypes do.
 */
internal sealed class CalneToState {

    data object Loading : CalneToState()

    /**
     * Subtypes override only the properties they take as data-class parameters. equals, hashCode
     * and copy therefore cover just those, and values fixed here, such as scheduleButtonText,
     * never take part in them.
     */
    sealed class CalneToContent(
        open val newSoftwareVersion: String,
        open val softwareDescription: List<String>,
        open val scheduleButtonText: TextData,
        open val disableScheduleAndInstall: Boolean,
        open val labelTag: TextData?,
        open val labelTagValue: TextData?,
    ) : CalneToState()

    /**
     * Used when an update is offered but not yet scheduled. The primary button resource is used,
     * actions stay enabled, and no label is shown.
     */
    data class SuccessUpdateAvailable(
        override val newSoftwareVersion: String,
        override val softwareDescription: List<String>,
    ) : CalneToContent(
            newSoftwareVersion = newSoftwareVersion,
            softwareDescription = softwareDescription,
            scheduleButtonText = TextData.fromResource(
                StringResourceIds.ota_modal_install_schedule_button_primary,
            ),
            disableScheduleAndInstall = false,
            labelTag = null,
            labelTagValue = null,
        )

    /**
     * Once scheduled, the caller decides whether actions are disabled and supplies both label
     * parts. Only the button resource switches, to the primary2 string.
     */
    data class SuccessScheduled(
        override val newSoftwareVersion: String,
        override val softwareDescription: List<String>,
        override val disableScheduleAndInstall: Boolean,
        override val labelTag: TextData?,
        override val labelTagValue: TextData?,
    ) : CalneToContent(
            newSoftwareVersion = newSoftwareVersion,
            softwareDescription = softwareDescription,
            scheduleButtonText = TextData.fromResource(
                StringResourceIds.ota_modal_install_schedule_button_primary2,
            ),
            disableScheduleAndInstall = disableScheduleAndInstall,
            labelTag = labelTag,
            labelTagValue = labelTagValue,
        )

    /**
     * While installing, actions are always disabled and labelTagValue is always null, so only
     * labelTag can vary. The button text comes from a fixed literal rather than a resource.
     */
    data class SuccessInstalling(
        override val newSoftwareVersion: String,
        override val softwareDescription: List<String>,
        override val labelTag: TextData?,
    ) : CalneToContent(
            newSoftwareVersion = newSoftwareVersion,
            softwareDescription = softwareDescription,
            scheduleButtonText = TextData.fromString(""),
            disableScheduleAndInstall = true,
            labelTag = labelTag,
            labelTagValue = null,
        )

    /**
     * Like Loading, this holds no content, so the UI must not read version or description from it.
     */
    data object UpToDate : CalneToState()
}
