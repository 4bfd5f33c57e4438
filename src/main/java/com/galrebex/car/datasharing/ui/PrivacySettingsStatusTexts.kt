/*
 * Turns a PrivacySettingsStatus into the localized description and action strings shown for it.
 * The two public functions delegate to private when-expressions keyed on the variant, and the
 * priority field plays no part in the text. The limited-functionality variants share one
 * description but differ in action text. The unqualified one gets numbered instructions, while the
 * admin and user variants get two explanatory paragraphs plus an action line.
 */
package com.galrebex.car.datasharing.ui

import android.content.Context
import com.galrebex.car.datasharing.ui.PrivacySettingsStatus.LimitedFunctionality
import com.galrebex.car.datasharing.ui.PrivacySettingsStatus.LimitedFunctionalityAsAdmin
import com.galrebex.car.datasharing.ui.PrivacySettingsStatus.LimitedFunctionalityAsUser
import com.galrebex.car.datasharing.ui.PrivacySettingsStatus.PrivacySettingsNotSynced
import com.galrebex.torravan.utils.formatMessage
import app.resources2.StringResourceIds.inCarLanguage_settingsSPA_privacyAndData
import app.resources2.StringResourceIds.inCarLanguage_settingsSPA_settings
import app.resources2.StringResourceIds.inCarLanguage_settingsSPA_system
import app.resources2.StringResourceIds.journal_datasharing_allowsharingusage
import app.resources2.StringResourceIds.journal_datasharing_newinstructions
import app.resources2.StringResourceIds.journal_datasharing_visiblechanges
import app.resources2.StringResourceIds.status_limited_functionality
import app.resources2.StringResourceIds.status_privacy_mode_action
import app.resources2.StringResourceIds.status_privacy_mode_action_read_only
import app.resources2.StringResourceIds.status_privacy_mode_detail
import app.resources2.StringResourceIds.status_privacy_mode_detail_2
import app.resources2.StringResourceIds.status_privacy_settings_sync_error
import app.resources2.StringResourceIds.status_privacy_settings_sync_error_action

fun descriptionText(status: PrivacySettingsStatus, context: Context): String =
    stateDescriptionText(status, context)

fun actionText(status: PrivacySettingsStatus, context: Context): String =
    stateActionText(status, context)

/**
 * The three limited-functionality variants map to the same description. Because the interface is
 * sealed and there is no else branch, a new variant fails compilation here until it is handled.
 */
private fun stateDescriptionText(status: PrivacySettingsStatus, context: Context): String =
    when (status) {
        is LimitedFunctionality,
        is LimitedFunctionalityAsAdmin,
        is LimitedFunctionalityAsUser,
        -> context.getString(status_limited_functionality)
        is PrivacySettingsNotSynced -> context.getString(status_privacy_settings_sync_error)
    }

private fun stateActionText(status: PrivacySettingsStatus, context: Context): String =
    when (status) {
        is PrivacySettingsNotSynced -> context.getString(status_privacy_settings_sync_error_action)
        is LimitedFunctionalityAsAdmin -> privacyModeText(context, true)
        is LimitedFunctionalityAsUser -> privacyModeText(context, false)
        is LimitedFunctionality -> privacyModeDetailText(context)
    }

/**
 * Builds the detail paragraph and a blank line, then a raw string whose trimIndent drops the
 * whitespace-only first and last lines and the shared indentation. The blank line before the
 * closing quotes stays, so the text ends in a newline. trimIndent runs after interpolation, so
 * line breaks inside a resource text also take part.
 */
private fun privacyModeDetailText(context: Context) =
    "${context.getString(status_privacy_mode_detail)}\n\n" +
        """
        1. ${formatMessage(
            context.getString(journal_datasharing_newinstructions),
            context.getString(inCarLanguage_settingsSPA_settings),
            context.getString(inCarLanguage_settingsSPA_system),
            context.getString(inCarLanguage_settingsSPA_privacyAndData),
        )}
        
        2. ${context.getString(journal_datasharing_allowsharingusage)}
        
        ${context.getString(journal_datasharing_visiblechanges)}
        
        """.trimIndent()

/**
 * Both variants open with the same two detail paragraphs separated by blank lines. isAdmin only
 * picks the closing action string, and non-admins get the read-only one.
 */
private fun privacyModeText(context: Context, isAdmin: Boolean) =
    "${context.getString(status_privacy_mode_detail)}\n\n" +
        "${context.getString(status_privacy_mode_detail_2)}\n\n" +
        context.getString(
            if (isAdmin) {
                status_privacy_mode_action
            } else {
                status_privacy_mode_action_read_only
            },
        )
