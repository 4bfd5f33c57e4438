/*
 * Gives composables one place to get the SDK's icons as Painters. Each property is a @Composable
 * getter with no backing field, so every read inside composition looks up its drawable again and
 * cannot be used outside composition. The class is abstract but declares no abstract members. In
 * SMIIconsKt, defaultIcons extends it with an empty body and LocalIcons supplies that instance
 * down the tree, so UI code reads icons through LocalIcons.current.
 */
package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.salesforce.android.smi.ui.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack

/**
 * None of these properties is marked open, so each getter is final: a subclass inherits exactly
 * these painters and can add icons but not replace one.
 */
internal abstract class SMIIcons {

    val share
        @Composable
        get() = painterResource(R.drawable.smi_action_share)
    val search
        @Composable
        get() = painterResource(R.drawable.smi_action_search)
    val camera
        @Composable
        get() = painterResource(R.drawable.smi_action_take_photo)
    val photo
        @Composable
        get() = painterResource(R.drawable.smi_action_attach_photo)
    val file
        @Composable
        get() = painterResource(R.drawable.smi_action_attach_file)
    val download
        @Composable
        get() = painterResource(R.drawable.smi_action_download)
    val send
        @Composable
        get() = painterResource(R.drawable.smi_action_send)
    val add
        @Composable
        get() = painterResource(R.drawable.smi_add)
    val check
        @Composable
        get() = painterResource(R.drawable.smi_icon_check)
    val preChatCard
        @Composable
        get() = painterResource(R.drawable.smi_icon_pre_chat_receipt)
    val optionsMenu
        @Composable
        get() = painterResource(R.drawable.smi_options_menu_icon)

    val chevronDown
        @Composable
        get() = painterResource(R.drawable.smi_chevron_down)

    val cancel
        @Composable
        get() = painterResource(R.drawable.smi_action_cancel)
    val delete
        @Composable
        get() = painterResource(R.drawable.smi_action_delete)

    /**
     * The four delivery states each map to their own drawable, so a status shown in the UI needs
     * one of these getters to have an icon.
     */
    val statusSending
        @Composable
        get() = painterResource(R.drawable.smi_icon_sending)
    val statusSent
        @Composable
        get() = painterResource(R.drawable.smi_icon_sent)
    val statusRead
        @Composable
        get() = painterResource(R.drawable.smi_icon_read)
    val statusFailed
        @Composable
        get() = painterResource(R.drawable.smi_icon_failed)

    val error
        @Composable
        get() = painterResource(R.drawable.smi_icon_error)

    val noSearch
        @Composable
        get() = painterResource(R.drawable.smi_no_search_results)

    val botAvatar
        @Composable
        get() = painterResource(R.drawable.smi_avatar_bot)

    val userAvatar
        @Composable
        get() = painterResource(R.drawable.smi_avatar_user)

    val placeholderImage
        @Composable
        get() = painterResource(R.drawable.smi_image_icon)

    /**
     * This is the only icon taken from the Material icon set rather than an app drawable. The
     * AutoMirrored variant flips in right-to-left layouts, and rememberVectorPainter keeps the
     * painter across recompositions at the call site.
     */
    val arrowBack: Painter
        @Composable
        get() = rememberVectorPainter(Icons.AutoMirrored.Outlined.ArrowBack)

    /**
     * The name refers to the trailing edge, but the resource is a right-pointing chevron. Whether
     * it flips in right-to-left layouts depends on that drawable's autoMirrored attribute, not on
     * this code.
     */
    val chevronEnd
        @Composable
        get() = painterResource(R.drawable.smi_chevron_right)

    val jumpTo
        @Composable
        get() = painterResource(R.drawable.smi_action_jump_to)

    val bannerConnection
        @Composable
        get() = painterResource(R.drawable.smi_icon_offline)

    val bannerBusinessHours
        @Composable
        get() = painterResource(R.drawable.smi_icon_clock)

    val form
        @Composable
        get() = painterResource(R.drawable.smi_icon_form)
}
