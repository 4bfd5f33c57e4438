/*
 * A fragment that shows the home list and the inbox bell. It feeds viewData LiveData into the
 * adapter and views and forwards user clicks to orchestrator. createView inflates the binding,
 * then sets up the list, header, inbox and rows, and may finally ask for notification permission.
 * The inbox observer uses binding, which is assigned only after setupInboxLayout. LiveData
 * delivers to an observer only once its lifecycle owner has started, so the assignment must stay
 * inside createView.
 */
package se.evtanor.vcc.ui.fragments.postlogin.home.nonconnected

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectableItemBinding
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.permissions.domain.usecase.shouldShowPermissionsUseCase
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import ui.view.utils.DividerItemDecoration
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.ui.fragments.postlogin.home.viewholders.HomeScreenHeaderViewHolder

class NonConnectedHomeView : VocLoadingFragment<NonConnectedHomePresenter, NonConnectedHomeViewModel>(NonConnectedHomeViewModel::class) {

    private val adapter = NonConnectedHomeAdapter()
    /**
     * Lazy, so scope is first used when requestNotificationPermission runs during createView.
     */
    private val permissionChecker: (PermissionType) -> Boolean by lazy {
        scope.shouldShowPermissionsUseCase()
    }

    lateinit var binding: SelectableItemBinding

    private fun configureHeaderViewDetails() {
        // Null header values are ignored, so the adapter keeps the last non-null header.
        viewData.headerState.observe(viewLifecycleOwner) { if (it != null) adapter.setHeaderState(it) }
        adapter.setHeaderItemClickListener(orchestrator::onHeaderItemSelected)
    }

    private fun configureHomeItems() {
        viewData.rowItems.observe(viewLifecycleOwner) { rowItems ->
            adapter.setRowItems(rowItems)
        }
        // Row clicks are read by the adapter at click time, so setting this after observing
        // rowItems is fine.
        adapter.setRowItemClickListener(orchestrator::onRowItemSelected)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        SelectableItemBinding.inflate(layoutInflater, container, /* attachToRoot = */ false).let {
            setupRecyclerView(it.recyclerView)
            configureHeaderViewDetails()
            setupInboxLayout(it.rootLayout, it.labelText)
            configureHomeItems()
            requestNotificationPermission()
            binding = it
            return it
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView): RecyclerView {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        recyclerView.adapter = adapter
        return recyclerView
    }

    private fun setupInboxLayout(layout: ConstraintLayout, badgeText: VOCTextView) {
        // A tap anywhere on the bell layout goes down the same orchestrator path as the header's
        // INBOX item.
        layout.setOnClickListener {
            orchestrator.onHeaderItemSelected(HomeScreenHeaderViewHolder.Companion.HomeHeaderItemType.INBOX)
        }

        viewData.inboxState.observe(viewLifecycleOwner) { model ->
            layout.isVisible = model.shouldShowBellIcon
            badgeText.text = model.badgeText
            badgeText.isVisible = model.bellVisible
            // The selected state is true only for WARNING messages and false for every other type.
            binding.setSelected(model.messageType == MessageType.WARNING)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Every toolbar refresh also clears the loading indicator.
        loadingState.setLoading(false)
    }

    private fun requestNotificationPermission() {
        // The notification runtime permission exists only from API 33 (TIRAMISU). Even there it is
        // requested only when the checker says it should be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissionChecker.invoke(PermissionType.Notifications)) {
            orchestrator.requestPermission(PermissionType.Notifications.typeName)
        }
    }

    companion object {
        fun create(): NonConnectedHomeView = NonConnectedHomeView()
    }
}
