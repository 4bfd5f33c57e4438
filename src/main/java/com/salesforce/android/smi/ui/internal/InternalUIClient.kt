/*
 * Implements UIClient on a UIConfiguration that it keeps for its whole life. Core and conversation
 * clients are built on demand from that configuration. The chat screen opens through an Intent to
 * MessagingInappActivity, and the Intent carries the configuration as an extra. The constructor is
 * private, so instances come from the companion's create, which logs the configuration first.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes
import com.salesforce.android.smi.ui.internal.theme.defaultIcons
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Internal implementation of [UIClient]
 */
internal class InternalUIClient private constructor(override val configuration: UIConfiguration) : UIClient {
    /**
     * Null until a caller sets it. Its type maps one list of pre-chat fields to another.
     */
    override var preChatFieldValueProvider: ((List<PreChatField>) -> List<PreChatField>)? = null

    /**
     * This is a var that starts at ViewComponents.default. The icon and color overrides below are
     * vals, fixed at the default icons and at no color scheme.
     */
    var viewComponents: ViewComponents = ViewComponents.default
    val iconsOverride: SMIIcons = defaultIcons
    val colorsOverride: SMIColorSchemes? = null

    /**
     * Each call goes through CoreClient.Factory. The conversation is chosen by the configuration's
     * conversation id.
     */
    override fun conversationClient(context: Context): ConversationClient =
        coreClient(context).conversationClient(configuration.conversationId)

    /**
     * Each access makes a new CoreClient.Factory.create call. This class caches no client.
     */
    override fun coreClient(context: Context): CoreClient = CoreClient.Factory.create(context, configuration)

    override fun createOpenConversationIntent(context: Context): Intent {
        return Intent(context, MessagingInappActivity::class.java).apply {
            // The configuration goes under the key "configuration", so the receiving activity must
            // read the same key.
            putExtra("configuration", configuration)
        }
    }

    override fun openConversationActivity(context: Context) {
        // The activity starts before the transitions are overridden. The override applies only
        // when the context is an Activity, and other contexts skip it.
        context.startActivity(createOpenConversationIntent(context))
        (context as? Activity)?.apply {
            // On API 34 and later, the open and close transitions are set separately with the same
            // enter and static-fade animations. Older versions use the deprecated
            // overridePendingTransition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_OPEN,
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade
                )
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.smi_enter_anim,
                    R.anim.smi_exit_static_fade
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.smi_enter_anim, R.anim.smi_exit_static_fade)
            }
        }
    }

    internal companion object {
        private val TAG = InternalUIClient::class.java.name
        private val logger = Logger.getLogger(TAG)

        /** Creates the client. */
        fun create(configuration: UIConfiguration): UIClient {
            // Each new instance logs the configuration's string form at INFO level.
            logger.log(Level.INFO, "Creating new UIClient instance\n$configuration")
            return InternalUIClient(configuration)
        }
    }
}
