/*
 * Renders a settings list in a RecyclerView driven by one State value. updateState swaps the state
 * and redraws the list. getItemViewType maps each PushItem kind to a ViewType raw value,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item and current
 * state to the bind extensions. Taps on switch rows and single rows reach the owner only through
 * clickListener.
 */
package se.evtanor.vcc.ui.fragments.postlogin.pushsettings

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import se.evtanor.vcc.R

import core.app.main.localization.LocalizationHelper
import app.common.functional.ErrorHolder
import core.app.main.ui.fragments.postlogin.holders.HeaderHolder
import core.app.main.ui.fragments.postlogin.holders.SingleHolder
import core.app.main.ui.fragments.postlogin.holders.SubHeaderHolder
import core.app.main.ui.fragments.postlogin.holders.VerticalLabelHolder
import core.app.main.ui.fragments.postlogin.pushsettings.PushItem

class PushSettingsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each state carries the full list to show, and the state kind decides how rows render.
         * Loading shows the loading header title and sub-header spinners, Finished enables
         * editable switches, and Updating names the one setting whose change is pending.
         */
        sealed class State {
            abstract val items: List<PushItem>

            data class Loading(override val items: List<PushItem>) : State()
            data class Finished(override val items: List<PushItem>) : State()
            data class Error(override val items: List<PushItem>) : State()
            data class Updating(override val items: List<PushItem>, val setting: PushItem.VerticalLabel) : State()
        }

        /**
         * The raw values are what getItemViewType returns and onCreateViewHolder matches on, so
         * they must stay distinct; Unknown has no holder.
         */
        enum class ViewType(val raw: Int) {
            Unknown(0),
            Single(1),
            VerticalLabel(2),
            SubHeader(3),
            Error(4),
            Header(5)
        }

        private var state: PushSettingsAdapter.State = PushSettingsAdapter.State.Loading(items = listOf())

        var clickListener: ((item: PushItem) -> Unit)? = null

        /**
         * Rebinds every row rather than diffing, because header, sub-header and switch rendering
         * depend on the state kind, not only on the items.
         */
        fun updateState(newState: PushSettingsAdapter.State) {
            state = newState
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val currentState = state
            // A position past the end of the list binds nothing. Each check below binds only when
            // holder and item kinds match, so a mismatched pair leaves the holder untouched.
            val item = currentState.items.getOrNull(position)

            if (item == null) {
                return
            }

            if (holder is VerticalLabelHolder && item is PushItem.VerticalLabel) {
                val action: (Unit) -> Unit = { clickListener?.invoke(item) }
                holder.bind(item, currentState, action)
            }

            if (holder is SingleHolder && item is PushItem.Single) {
                val action: (Unit) -> Unit = { clickListener?.invoke(item) }
                holder.bind(item, action)
            }

            if (holder is ErrorHolder && item is PushItem.Error) {
                holder.bind(item)
            }

            if (holder is SubHeaderHolder && item is PushItem.SubHeader) {
                holder.bind(item, currentState)
            }

            if (holder is HeaderHolder && item is PushItem.Header) {
                holder.bind(currentState)
            }
        }

        override fun getItemCount(): Int = state.items.count()

        override fun getItemViewType(position: Int): Int {
            val item = state.items.getOrNull(position)

            // A null item or any other PushItem kind maps to Unknown, which onCreateViewHolder
            // rejects with IllegalArgumentException.
            return when(item) {
                is PushItem.Single -> ViewType.Single.raw
                is PushItem.VerticalLabel -> ViewType.VerticalLabel.raw
                is PushItem.SubHeader -> ViewType.SubHeader.raw
                is PushItem.Error -> ViewType.Error.raw
                is PushItem.Header -> ViewType.Header.raw
                else  -> ViewType.Unknown.raw
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            when (viewType) {
                PushSettingsAdapter.ViewType.Single.raw -> return SingleHolder.create(parent = parent)
                PushSettingsAdapter.ViewType.VerticalLabel.raw -> return VerticalLabelHolder.create(parent = parent)
                PushSettingsAdapter.ViewType.SubHeader.raw -> return SubHeaderHolder.create(parent = parent)
                PushSettingsAdapter.ViewType.Error.raw -> return ErrorHolder.create(parent = parent)
                PushSettingsAdapter.ViewType.Header.raw -> return HeaderHolder.create(parent = parent)
                else -> throw IllegalArgumentException("Unknown viewtype: $viewType")
            }
        }

        private fun VerticalLabelHolder.bind(item: PushItem.VerticalLabel, state: PushSettingsAdapter.State, onSelected: ((Unit) -> Unit)?) {
            // Finished shows the item's own value. In Updating, the row whose id matches the
            // pending setting shows that setting's checked value, while other rows keep theirs.
            // Loading and Error show every switch off. Example: with a pending setting checked
            // true, an unchecked row with the same id shows on, at 0.5 alpha, and untouchable.
            val switchState = when(state) {
                is PushSettingsAdapter.State.Finished -> item.checked
                is PushSettingsAdapter.State.Updating -> if (state.setting.id == item.id) state.setting.checked else item.checked
                else -> false
            }
            // Rows accept touches only when the state is Finished and the item is editable, so
            // during Updating every switch is locked.
            val isTouchable = state is PushSettingsAdapter.State.Finished && item.editable
            val alpha = when {
                (state is PushSettingsAdapter.State.Updating && item.id == state.setting.id) -> 0.5f
                else -> 1f
            }

            labelPair.apply {
                LocalizationHelper.resolveText(item.title, context)?.let { setRow1Text(it) }
                LocalizationHelper.resolveText(item.subtitle, context)?.let { setRow2Text(it) }
                setShowSwitch(true)
                setSwitchState(switchState)
                // A switch change and a row click both call the same action, which forwards this
                // item to clickListener. Nothing here flips item.checked, so the shown value
                // changes only through a new state.
                setOnSwitchChanged { onSelected?.invoke(Unit) }
                setOnClickListener { onSelected?.invoke(Unit) }
                setTouchable(isTouchable)
                setSwitchAlpha(alpha)
            }
        }

        private fun SingleHolder.bind(setting: PushItem.Single, action: ((Unit) -> Unit)?) {
            row.apply {
                setting.title?.getText(this@PushSettingsAdapter.context)?.let { setText(it) }
                setOnClickListener { action?.invoke(Unit) }
            }
        }

        fun ErrorHolder.bind(item: PushItem.Error) {
            label.apply {
                item.messageRes?.let { setText(this@PushSettingsAdapter.context.getString(it)) }
            }
            // Error, sub-header and header rows all tag their root with hideDivider set to true.
            root.setTag(R.id.hideDivider, true)
        }

        fun SubHeaderHolder.bind(item: PushItem.SubHeader, state: PushSettingsAdapter.State) {
            val isLoading = when(state) {
                is PushSettingsAdapter.State.Loading -> true
                else -> false
            }

            sorter.apply {
                // The spinner shows only while the state is Loading.
                setProgressBarVisible(isLoading)
                item.titleRes?.let {
                    setLeftText(context.getString(it))
                }
            }
            root.setTag(R.id.hideDivider, true)
        }

        private fun HeaderHolder.bind(state: PushSettingsAdapter.State) {
            // The title reads as loading only in Loading; Finished, Error and Updating all show
            // the notifications title.
            val titleRes = when(state) {
                is PushSettingsAdapter.State.Loading -> R.string.loading_loading
                else -> R.string.notificationSettings_notifications
            }

            row.apply {
                setImageViewStart(this@PushSettingsAdapter.context.getDrawable(2131231189))
                setText(this@PushSettingsAdapter.context.getString(titleRes))
            }
            root.setTag(R.id.hideDivider, true)
        }
    }
