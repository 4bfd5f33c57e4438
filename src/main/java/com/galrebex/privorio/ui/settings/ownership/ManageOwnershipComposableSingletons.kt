/*
 * Keeps one long-lived instance of each text slot for two confirmation dialogs: the unpair dialog
 * and the tags remove dialog. Each nested object builds its lambda once when the object is first
 * used, and the top-level properties only forward to those instances, so every read returns the
 * same lambda. Confirm and cancel slots are RowScope extensions, so they can only be invoked
 * inside a row. Title and body slots take no receiver. Each lambda resolves its string resource
 * and theme colour when it is composed rather than when it is created, so a locale or theme change
 * shows up on the next recomposition.
 */
package com.galrebex.privorio.ui.settings.ownership

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Holds the composable lambda instances of the unpair dialog and the tags remove dialog
 * as singletons.
 */
internal object ManageOwnershipComposableSingletons {
	// ── UnpairDialog lambdas ──────────────────────────────────────────────────

	val unpairDialogConfirmLambda: @Composable RowScope.() -> Unit =
		UnpairDialogConfirmLambda.instance

	/**
	 * Same object as UnpairDialogCancelLambda.instance, so it compares equal across every read.
	 */
	val unpairDialogCancelLambda: @Composable RowScope.() -> Unit =
		UnpairDialogCancelLambda.instance

	/**
	 * Has no receiver, unlike the button slots, so it can be placed in any composable content
	 * position.
	 */
	val unpairDialogTitleLambda: @Composable () -> Unit =
		UnpairDialogTitleLambda.instance

	val unpairDialogSubtitleLambda: @Composable () -> Unit =
		UnpairDialogSubtitleLambda.instance

	// ── TagsRemoveDialog lambdas ──────────────────────────────────────────────

	val tagsRemoveDialogConfirmLambda: @Composable RowScope.() -> Unit =
		TagsRemoveDialogConfirmLambda.instance

	/**
	 * Forwards to TagsRemoveDialogCancelLambda, which uses the plain accent colour rather than the
	 * emphasis shade used by confirm.
	 */
	val tagsRemoveDialogCancelLambda: @Composable RowScope.() -> Unit =
		TagsRemoveDialogCancelLambda.instance

	val tagsRemoveDialogTitleLambda: @Composable () -> Unit =
		TagsRemoveDialogTitleLambda.instance

	/**
	 * Body text of the tags remove dialog, drawn with VolvoText's default style.
	 */
	val tagsRemoveDialogDescLambda: @Composable () -> Unit =
		TagsRemoveDialogDescLambda.instance

	// ── Singleton objects ─────────────────────────────────────────────────────

	object UnpairDialogConfirmLambda {
		/**
		 * Built once on first access of this object; the accent emphasis colour marks confirm as
		 * the stronger action next to cancel.
		 */
		val instance: @Composable RowScope.() -> Unit = {
			VolvoText(
				text = stringResource(StringResourceIds.privorio_manage_access_unpair_dialog_confirm),
				color = VolvoTheme.colors.accent.emphasis.text,
			)
		}
	}

	object UnpairDialogCancelLambda {
		/**
		 * Uses the non-emphasis accent colour so cancel reads as the secondary choice.
		 */
		val instance: @Composable RowScope.() -> Unit = {
			VolvoText(
				text = stringResource(StringResourceIds.privorio_manage_access_unpair_dialog_cancel),
				color = VolvoTheme.colors.accent.text,
			)
		}
	}

	object UnpairDialogTitleLambda {
		/**
		 * The only title here given VolvoTheme.typography.title; the tags remove title keeps the
		 * default text style.
		 */
		val instance: @Composable () -> Unit = {
			VolvoText(
				text = stringResource(StringResourceIds.wallboxs_manage_access_unpair_dialog_title),
				style = VolvoTheme.typography.title,
			)
		}
	}

	object UnpairDialogSubtitleLambda {
		/**
		 * No colour or style arguments, so VolvoText's defaults apply.
		 */
		val instance: @Composable () -> Unit = {
			VolvoText(
				text = stringResource(StringResourceIds.privorio_manage_access_unpair_dialog_subtitle),
			)
		}
	}

	object TagsRemoveDialogConfirmLambda {
		/**
		 * Styled the same way as the unpair confirm slot: emphasis accent text.
		 */
		val instance: @Composable RowScope.() -> Unit = {
			VolvoText(
				text = stringResource(StringResourceIds.privorio_manage_access_tags_remove_dialog_confirm),
				color = VolvoTheme.colors.accent.emphasis.text,
			)
		}
	}

	object TagsRemoveDialogCancelLambda {
		val instance: @Composable RowScope.() -> Unit = {
			VolvoText(
				text = stringResource(StringResourceIds.privorio_manage_access_tags_remove_dialog_cancel),
				color = VolvoTheme.colors.accent.text,
			)
		}
	}

	object TagsRemoveDialogTitleLambda {
		/**
		 * Unlike the unpair title, no title typography is passed.
		 */
		val instance: @Composable () -> Unit = {
			VolvoText(
				text = stringResource(StringResourceIds.privorio_manage_access_tags_remove_dialog_title),
			)
		}
	}

	object TagsRemoveDialogDescLambda {
		val instance: @Composable () -> Unit = {
			VolvoText(
				text = stringResource(StringResourceIds.privorio_manage_access_tags_remove_dialog_desc),
			)
		}
	}
}
