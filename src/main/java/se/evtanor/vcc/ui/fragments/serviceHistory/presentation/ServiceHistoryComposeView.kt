/*
 * Renders a service history screen in Compose from a view data object that exposes three state
 * flows: loading, services and error. The Scope entry point resolves that object from Koin and
 * passes it to the plain overload, which fills the screen with a Box. A title header is always
 * drawn. Below it, a spinner shows while loading; otherwise the content shows an error message, an
 * empty-list message or a divided list of services.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import app.theme.DlsColors
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.loading.LoadingIndicator
import org.koin.core.scope.Scope
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryContract.ServiceHistoryViewData

// View data in an idle state with no services and no error
private val previewData = object : ServiceHistoryViewData {
    override val loading = MutableStateFlow(false)
    override val services = MutableStateFlow(emptyList<ServiceInfo>())
    override val error = MutableStateFlow(false)
}

@Composable
fun Scope.ServiceHistoryComposeView() {
    // Resolves the view data from this Koin scope each time this function recomposes, so the scope
    // must hold a ServiceHistoryViewData definition or get throws.
    ServiceHistoryComposeView(get<ServiceHistoryViewData>())
}

@Composable
fun ServiceHistoryComposeView(viewData: ServiceHistoryViewData) {
    Box(modifier = Modifier.fillMaxSize()) {
        ServiceHistoryContentView(viewData)
    }
}

@Composable
private fun ServiceHistoryContentView(viewData: ServiceHistoryViewData) {
    // Collecting as state makes this function recompose whenever loading emits; services and error
    // are collected only inside ContentView, once loading is false.
    val loading by viewData.loading.collectAsState()
    Column {
        HeaderView()

        // While loading is true, ContentView is not composed, so its flows are not collected.
        if (loading) {
            LoadingView()
        } else {
            ContentView(viewData)
        }
    }
}

@Composable
private fun HeaderView() {
    TitleText(
        text = stringResource(R.string.view_service_history_headline),
        alignment = HeaderAlignment.Center,
    )
}

@Composable
private fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LoadingIndicator(modifier = Modifier.withTestTagAsResourceId("ServiceHistoryComposeView_LoadingView"))
    }
}

@Composable
private fun ContentView(viewData: ServiceHistoryViewData) {
    val services by viewData.services.collectAsState()
    val error by viewData.error.collectAsState()

    // Branch order matters: a true error wins even when services is non-empty. For example, error
    // true with three services shows the warning view, not the list.
    when {
        error -> NoDataView(R.drawable.ic_warning_24px, R.string.service_history_error_content,R.string. service_history_error)
        // Unlike the error case, this call passes no warning icon, only the header and text
        // strings.
        services.isEmpty() -> NoDataView(headerRes = R.string.service_history_view_empty_list_content,textRes = R.string.service_history_view_empty_list)
        else -> ServiceHistoryListView(services)
    }
}

@Composable
private fun ServiceHistoryListView(list: List<ServiceInfo>) {
    LazyColumn(
        modifier = Modifier.padding(top = VolvoTheme.padding.XL),
        verticalArrangement = Arrangement.Top,
    ) {
        // The index lets the divider be skipped after the last item: with three services, dividers
        // follow items 0 and 1 only.
        itemsIndexed(list) { index: Int, item: ServiceInfo ->
            ServiceInfoItemView(
                row1 = item.title,
                row2 = item.subtitle,
                row3 = item.serviceDate,
                data = item.logo?.let {
                    IconData(
                        painter = painterResource(it),
                        testTag = "logo"
                    )
                },
            )
            if (index != list.lastIndex) ItemDivider()
        }
    }
}

@Composable
private fun ItemDivider() {
    // Padding on start, top and end but not bottom keeps the divider inset and spaced below the
    // item above it.
    Divider(
        color = VolvoTheme.colors.dividerColor,
        modifier = Modifier
            .padding(
                start = VolvoTheme.padding.M,
                top = VolvoTheme.padding.M,
                end = VolvoTheme.padding.M
            )
            .withTestTagAsResourceId("Divider")
    )
}

/**
 * Takes the divider colour from the ornament palette (its primary, the palette's divider). The
 * getter is composable because theme colours are read during composition.
 */
private val DlsColors.dividerColor
    @Composable get() = ornament.primary
