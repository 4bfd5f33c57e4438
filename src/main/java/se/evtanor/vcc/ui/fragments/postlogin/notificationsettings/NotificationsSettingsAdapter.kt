/*
 * Renders a notification settings list in a RecyclerView from a single ListState that holds both
 * the items and the loading phase. Assigning state replaces the whole list and triggers a full
 * rebind. getItemViewType maps each entry's class to a ViewType raw int, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder sends each entry to its bind function. The current
 * ListState variant decides switch values, clickability, dimming and the loading texts. Clicks are
 * passed out through nullable callbacks that the owner sets.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.legacy.ui.views.VOCVerticalLabelPair
import localization.localize
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.generic.BannerViewHolder
import se.evtanor.vcc.ui.fragments.postlogin.generic.EmptyViewHolder
import se.evtanor.vcc.ui.fragments.postlogin.generic.ErrorViewHolder
import se.evtanor.vcc.ui.fragments.postlogin.generic.HeaderViewHolder
import se.evtanor.vcc.ui.fragments.postlogin.generic.SingleViewHolder
import se.evtanor.vcc.ui.fragments.postlogin.generic.SubHeaderViewHolder
import se.evtanor.vcc.ui.fragments.postlogin.generic.VerticalLabelViewHolder

/**
 * The context passed in is used for every string, colour and drawable lookup in the bind
 * functions.
 */
class NotificationsSettingsAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The raw ints are the view type ids passed from getItemViewType to onCreateViewHolder, so
     * each must stay unique. Unknown(0) has no holder and makes onCreateViewHolder throw.
     */
    enum class ViewType(val raw: Int) {
        Unknown(0),
        Single(1),
        VerticalLabel(2),
        SubHeader(3),
        Error(4),
        Header(5),
        Banner(6),
        Empty(7)
    }

    /**
     * Every variant carries the full item list, so getItemCount and the bind functions read the
     * same items whatever the phase.
     */
    sealed class ListState {
        abstract val items: List<NotificationsSettingsEntry>

        data class Loading(override val items: List<NotificationsSettingsEntry>) : ListState()
        data class Finished(override val items: List<NotificationsSettingsEntry>) : ListState()
        data class Error(override val items: List<NotificationsSettingsEntry>) : ListState()
        /**
         * setting holds the pending value of the switch being changed; it is matched to list rows
         * by key, not by identity.
         */
        data class Updating(
            override val items: List<NotificationsSettingsEntry>,
            val setting: NotificationsSettingsEntry.SwitchEntry
        ) : ListState()
    }

    /**
     * Starts as Loading with an empty list, so the count is 0 until the first assignment.
     */
    var state: ListState = ListState.Loading(listOf())
        set(value) {
            field = value
            // Every assignment rebinds all rows, even when the new state equals the old one.
            notifyDataSetChanged()
        }

    /**
     * All callbacks are null by default, and each call site skips the call while they stay null.
     */
    var onEntryClick: ((entry: NotificationsSettingsEntry) -> Unit)? = null
    var onBannerClick: (() -> Unit)? = null
    var onConsentClick: (() -> Unit)? = null

    override fun getItemCount() = state.items.size

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns a position past the end into null rather than an exception.
        return when (state.items.getOrNull(position)) {
            is NotificationsSettingsEntry.SingleEntry -> ViewType.Single
            is NotificationsSettingsEntry.SwitchEntry -> ViewType.VerticalLabel
            is NotificationsSettingsEntry.SubHeaderEntry -> ViewType.SubHeader
            is NotificationsSettingsEntry.ErrorEntry -> ViewType.Error
            is NotificationsSettingsEntry.HeaderEntry -> ViewType.Header
            is NotificationsSettingsEntry.BannerEntry -> ViewType.Banner
            is NotificationsSettingsEntry.EmptyEntry -> ViewType.Empty
            // This yields raw 0, which onCreateViewHolder rejects.
            null -> ViewType.Unknown
        }.raw
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.Single.raw -> SingleViewHolder.create(parent)
            ViewType.VerticalLabel.raw -> VerticalLabelViewHolder.create(parent)
            ViewType.SubHeader.raw -> SubHeaderViewHolder.create(parent)
            ViewType.Error.raw -> ErrorViewHolder.create(parent)
            ViewType.Header.raw -> HeaderViewHolder.create(parent)
            ViewType.Banner.raw -> BannerViewHolder.create(parent)
            ViewType.Empty.raw -> EmptyViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unknown viewtype: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch binds only when the holder has the expected type. Out-of-range positions and
        // mismatched holders are left unbound and keep whatever they last showed.
        when (val entry = state.items.getOrNull(position)) {
            is NotificationsSettingsEntry.ErrorEntry -> {
                if (holder is ErrorViewHolder) {
                    bindError(holder, entry)
                }
            }
            is NotificationsSettingsEntry.SingleEntry -> {
                if (holder is SingleViewHolder) {
                    bindSingle(holder, entry) {
                        onEntryClick?.invoke(entry)
                    }
                }
            }
            is NotificationsSettingsEntry.SwitchEntry -> {
                if (holder is VerticalLabelViewHolder) {
                    // The whole state is passed so the row can work out its switch value, alpha
                    // and clickability.
                    bindVerticalLabel(holder, entry, state) {
                        onEntryClick?.invoke(entry)
                    }
                }
            }
            is NotificationsSettingsEntry.SubHeaderEntry -> {
                if (holder is SubHeaderViewHolder) {
                    bindSubHeader(holder, entry, state)
                }
            }
            is NotificationsSettingsEntry.HeaderEntry -> {
                if (holder is HeaderViewHolder) {
                    bindHeader(holder, state)
                }
            }
            is NotificationsSettingsEntry.BannerEntry -> {
                if (holder is BannerViewHolder) {
                    bindBanner(holder)
                }
            }
            is NotificationsSettingsEntry.EmptyEntry -> {
                if (holder is EmptyViewHolder) {
                    bindEmpty(holder)
                }
            }
        }
    }

    fun bindBanner(holder: BannerViewHolder) {
        holder.root.setOnClickListener {
            onBannerClick?.invoke()
        }
        // Banner, sub-header, header, error and empty rows all set this tag to true; single and
        // switch rows never set it.
        holder.content.setTag(R.id.list_empty_item_tag, true)
    }

    fun bindSingle(
        holder: SingleViewHolder,
        item: NotificationsSettingsEntry.SingleEntry,
        onClick: ((Unit) -> Unit)?
    ) {
        item.label?.getText(context)?.let { holder.row.setText(it) }
        holder.row.setOnClickListener { onClick?.invoke(Unit) }
    }

    fun bindVerticalLabel(
        holder: VerticalLabelViewHolder,
        item: NotificationsSettingsEntry.SwitchEntry,
        progressState: ListState,
        onClick: ((Unit) -> Unit)?
    ) {
        // Loading, Error and Updating all disable touches on every switch row, not only on the row
        // being updated.
        val isClickable: Boolean = progressState is ListState.Finished && item.isTouchable

        // Dim the switch of the setting that is currently being updated
        val alpha = if (progressState is ListState.Updating) {
            // Example: Updating with setting key "a" gives row "a" alpha 0.5 and every other row
            // 1.
            if (item.key == progressState.setting.key) {
                0.5f
            } else {
                1f
            }
        } else {
            1f
        }

        with(holder.pair) {
            // A null result skips the setter, so a recycled view keeps its previous row text.
            if (item.isLocalized) {
                item.row1.localize(context)?.let { setRow1Text(it) }
                item.row2.localize(context)?.let { setRow2Text(it) }
            } else {
                item.row1?.let { setRow1Text(it) }
                item.row2?.let { setRow2Text(it) }
            }

            showSwitch = true

            // The switch value depends on the phase, not only on the stored item.
            bindSwitchState(this, progressState, item)

            // Toggling the switch and tapping the row fire the same callback.
            setOnSwitchChanged { onClick?.invoke(Unit) }
            setOnClickListener { onClick?.invoke(Unit) }
            setTouchable(isClickable)
            switchEnabled = item.isSwitchEnabled

            switchAlpha = alpha
            multiline = true
        }

        val text = holder.text
        // Consent rows show a call-to-action text. Other rows hide it and clear its listener, so a
        // recycled holder does not keep the consent click.
        if (item.type == NotificationsSettingsEntry.SettingType.CONSENT) {
            text.text = text.context.getString(R.string.profile_notification_settings_cta_reacreate_consent)
            text.setTextColor(text.context.getColor(R.color.debug_gradient_start))

            text.visibility = View.VISIBLE
            text.setOnClickListener {
                onConsentClick?.invoke()
            }
        } else {
            text.visibility = View.GONE
            text.setOnClickListener(null)
        }
    }

    fun bindSubHeader(
        holder: SubHeaderViewHolder,
        item: NotificationsSettingsEntry.SubHeaderEntry,
        progressState: ListState
    ) {
        // The sub-header progress bar is visible only while the state is Loading.
        val isLoading = progressState is ListState.Loading

        with(holder.row) {
            setProgressBarVisible(isLoading)
            item.textRes?.let { setLeftText(context.getString(it)) }
        }
        holder.root.setTag(R.id.list_empty_item_tag, true)
    }

    fun bindHeader(
        holder: HeaderViewHolder,
        progressState: ListState
    ) {
        val isLoading = progressState is ListState.Loading
        // The header shows the loading title only during Loading; every other phase shows the
        // information title.
        val title = if (isLoading) {
            R.string.profile_notification_settings_global_loading
        } else {
            R.string.profile_notification_settings_global_information
        }

        with(holder.row) {
            // The label refers to the adapter's context, because inside with(holder.row) a plain
            // context could resolve to the row's own.
            setImageViewStart(this@NotificationsSettingsAdapter.context.getDrawable(R.drawable.vlux_ic_mail_open))
            setText(this@NotificationsSettingsAdapter.context.getString(title))
        }
        holder.root.setTag(R.id.list_empty_item_tag, true)
    }

    fun bindSwitchState(
        pair: VOCVerticalLabelPair,
        progressState: ListState,
        item: NotificationsSettingsEntry.SwitchEntry
    ) {
        // Example: Updating with setting key "x" and isChecked true, on a row "x" whose stored
        // isChecked is false, shows true, the pending value. Loading and Error force every switch
        // off.
        val isChecked = when (progressState) {
            is ListState.Loading -> false
            is ListState.Finished -> item.isChecked
            is ListState.Updating -> {
                if (progressState.setting.key == item.key) {
                    progressState.setting.isChecked
                } else {
                    item.isChecked
                }
            }
            is ListState.Error -> false
        }
        pair.setSwitchState(isChecked)
    }

    fun bindError(
        holder: ErrorViewHolder,
        item: NotificationsSettingsEntry.ErrorEntry
    ) {
        // When textRes is null the message keeps whatever text it showed before.
        item.textRes?.let {
            holder.message.text = context.getString(it)
        }
        holder.root.setTag(R.id.list_empty_item_tag, true)
    }

    fun bindEmpty(holder: EmptyViewHolder) {
        holder.root.setTag(R.id.list_empty_item_tag, true)
    }
}
