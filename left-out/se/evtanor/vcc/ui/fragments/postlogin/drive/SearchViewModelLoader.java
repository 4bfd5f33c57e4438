/*
 * Builds the list of search suggestions shown under a map search bar and reacts to taps on its
 * rows. Past queries are persisted in Settings as one list, mirrored into historyQueries, and
 * filtered by prefix into historyItems. Contact matches and remotely fetched suggestions fill two
 * further lists. search() refreshes all three sources for a new query, and refreshView() turns the
 * shared lists into a ComponentViewModel through buildRows() and pushes it to the map presenter.
 * Each row stores its SearchItem as custom data and carries action names that handleAction() maps
 * back to searches, history edits or category lookups.
 */
package se.evtanor.vcc.ui.fragments.postlogin.drive;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentViewModel;

import map.MapAnalytics;
import map.MapStateListener;

import contacts.ContactSearch;

import search.MapDelegate;
import search.ProviderSettings;

import component.ComponentBuilder;
import target.TargetBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper;
import logging.Logger;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.domain.Settings;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapProvider;
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.SearchCategory;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SearchItem;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.SearchItemType;

/**
 * This class handle showing the saved history or suggestions from the user
 */

public class SearchViewModelLoader {

    /**
     * Settings key under which the whole history list is stored, and which clearHistory() removes.
     */
    public final String previousSearchKey = "se.evtanor.vcc.ui.fragments.postLogin.sendDestination.PreviousSearch";
    public final String tag = getClass().getSimpleName();
    /**
     * In-memory copy of the persisted history that updateHistoryFilter() filters. saveQuery(),
     * loadHistory(), removeHistoryItem() and clearHistory() keep it in step with history.
     */
    public final List<String> historyQueries = new ArrayList<>();
    public final List<SearchItem> pendingItems = new ArrayList<>();
    /**
     * Filled asynchronously by fetchRemoteSuggestions() and shown as autocomplete rows only while
     * query is non-empty.
     */
    public final List<SearchItem> remoteSuggestions = new ArrayList<>();
    /**
     * Results of ContactSearch for the current query, rendered as contact rows under the contacts
     * header.
     */
    public final List<SearchItem> autocompleteSuggestions = new ArrayList<>();
    /**
     * History entries that start with the current query, rebuilt by updateHistoryFilter() and
     * shown as history rows.
     */
    public final List<SearchItem> historyItems = new ArrayList<>();
    public final Settings settings;
    public final Context context;
    public final ProviderSettings searchService;
    public final MapAnalytics navigator;
    public final String searchTrackingKey;
    public final MapStateListener mapPresenter;
    public final ContactSearch autocompleteService;
    /**
     * The persisted list, most recent first. It is null after loadHistory() if nothing is stored,
     * until saveQuery() creates it.
     */
    public ArrayList<String> history;
    /**
     * Starts empty so the first build shows the predefined shortcuts and the full history.
     */
    public String query = "";
    /**
     * Together with electricCar, this decides whether the charging-station shortcut replaces the
     * hotel shortcut.
     */
    public boolean chargingAvailable = false;
    public boolean electricCar = false;

    public SearchViewModelLoader(Context c, MapStateListener webMapPresenter, ProviderSettings searchService, Settings settings, MapAnalytics navigator) {
        context = c;
        this.searchService = searchService;
        this.settings = settings;
        searchTrackingKey = "map_tab_view|search";
        mapPresenter = webMapPresenter;
        autocompleteService = new ContactSearch(c);
        this.navigator = navigator;
        // Loading last fills historyItems with every stored query before any view is built,
        // because the empty prefix matches all of them.
        loadHistory();
    }

    /**
     * Save the searchQuery in settings
     *
     * @param searchQuery
     */
    public void saveQuery(String searchQuery) {
        // Created lazily so that isSavedQuery() below has a list to iterate when nothing was
        // stored yet.
        if (history == null) {
            history = new ArrayList<>();
        }
        // Duplicates are checked case-insensitively after trimming. For example, with history
        // ["Paris"], saving " paris " adds nothing, while saving "Oslo" gives ["Oslo", "Paris"].
        if (!isSavedQuery(searchQuery.trim())) {
            // Inserting at index 0 keeps the newest query first, and the whole list is persisted
            // and copied into historyQueries. historyItems is not touched here, so the new entry
            // appears as a row only after the next updateHistoryFilter() call.
            history.add(0, searchQuery.trim());
            settings.putObject(previousSearchKey, history);
            historyQueries.clear();
            historyQueries.addAll(history);
        }
    }

    /**
     * Builds rows from the current lists, hands the model to the map presenter and also returns a
     * model built from the same builder. search(), the remote callback, clearHistory() and
     * removeHistoryItem() all end with a call here.
     */
    public ComponentViewModel refreshView() {
        ViewModelBuilder builder = new ViewModelBuilder();
        buildRows(builder);
        mapPresenter.showSuggestions(builder.build());
        return builder.build();
    }

    /**
     * This method handles look up for search suggestions based on passed parameter
     *
     * @param newQuery
     */
    public void search(String newQuery, MapDelegate delegate) {
        // The order matters. query is set first because buildRows() chooses sections from it.
        // Contacts and history are updated synchronously so the refresh below shows them at once,
        // while remote results arrive later and trigger their own refresh.
        query = newQuery;
        updateAutocomplete(newQuery);
        // Size 0 keeps every history entry that starts with the query.
        updateHistoryFilter(newQuery, 0);
        fetchRemoteSuggestions(newQuery, delegate);
        refreshView();
    }

    /**
     * Handles the actions attached to a clicked suggestion row
     */
    public void handleAction(ComponentWrapper cw) {
        // Rows without a target, such as the contacts and autocomplete headers, are ignored.
        if (cw.getTarget() == null) return;
        List<String> actions = cw.getTarget().getActions();
        // The item is read from the custom data that suggestion rows store under SEARCH_ITEM.
        // Shortcuts and the history header store none, and their actions never read it.
        SearchItem searchItem = (SearchItem) cw.getComponent().getCustomData().get(CustomDataKey.SEARCH_ITEM.toString());
        // A target can carry several action names, and each is handled in turn.
        for (String action : actions) {
            DeprecatedActionIdentifier sa = DeprecatedActionIdentifier.NONE;
            try {
                // An unknown action name is logged and leaves sa as NONE, which matches no case
                // and so does nothing.
                sa = DeprecatedActionIdentifier.valueOf(action);
            } catch (Exception e) {
                Logger.logException(tag, e);
            }
            switch (sa) {
                case CONTACT:
                    navigator.trackContactSearch();
                    // Newlines in a contact query become spaces in the saved history entry, while
                    // the search itself gets the unchanged query.
                    saveQuery(searchItem.getQuery().replace("\n", " "));
                    mapPresenter.search(searchItem.getQuery(), SearchCategory.None, false);
                    break;
                case AUTOCOMPLETE:
                    saveQuery(searchItem.getQuery());
                    // For the one provider checked here, the suggestion is searched as plain text.
                    // For any other provider, it is resolved through its place id and tracked as
                    // an autocomplete search.
                    if (searchService.getMapProvider() == MapProvider.Autonavi) {
                        mapPresenter.search(searchItem.getQuery(), SearchCategory.None, false);
                    } else {
                        navigator.trackAutocompleteSearch();
                        mapPresenter.searchPlace(searchItem.getQuery(), searchItem.getPlaceId());
                    }
                    break;
                case HISTORY:
                    // History taps skip saveQuery() because the query is already stored.
                    navigator.trackHistorySearch();
                    mapPresenter.search(searchItem.getQuery(), SearchCategory.None, false);
                    break;
                case DELETE_SEARCH_HISTORY_SINGLE:
                    // Re-reads the item from the tapped component. For a history row this is its
                    // delete child, which carries the same SearchItem as the row.
                    SearchItem item = (SearchItem) cw.getComponent().getCustomData().get(CustomDataKey.SEARCH_ITEM.toString());
                    removeHistoryItem(item);
                    break;
                case DELETE_SEARCH_HISTORY_ALL:
                    clearHistory();
                    break;
                case FIND_GAS_STATIONS:
                    navigator.trackGasStationsSearch();
                    // Category shortcuts search with empty text and rely on the category alone.
                    mapPresenter.search("", SearchCategory.Gas_stations, false);
                    break;
                case FIND_CHARGING_STATIONS:
                    navigator.trackChargingStationsSearch();
                    mapPresenter.search("", SearchCategory.Charging_stations, false);
                    break;
                case FIND_HOTELS:
                    navigator.trackHotelsSearch();
                    mapPresenter.search("", SearchCategory.Hotels, false);
                    break;
                case FIND_RESTAURANTS:
                    navigator.trackRestaurantsSearch();
                    mapPresenter.search("", SearchCategory.Restaurants, false);
                    break;
            }
        }
    }

    public void setElectricCar(boolean electricCar) {
        this.electricCar = electricCar;
    }

    public void setChargingAvailable(boolean chargingAvailable) {
        this.chargingAvailable = chargingAvailable;
    }

    /**
     * Fetch remote suggestions
     *
     * @param query
     */
    public final void fetchRemoteSuggestions(CharSequence query, MapDelegate mapDelegate) {
        // Old results are cleared synchronously so the refresh in search() shows no stale remote
        // rows. The new list is appended later, when the service answers.
        remoteSuggestions.clear();
        searchService.autocomplete(query, mapDelegate, new Response<List<SearchItem>>() {
            @Override
            public void onResponse(List<SearchItem> remoteResult) {
                // Results are appended and the view is rebuilt from within the callback.
                remoteSuggestions.addAll(remoteResult);
                refreshView();
            }

            @Override
            public void onError(VOCError error) {
                // On error, the remote list stays empty and only the message is logged. A null
                // error is ignored.
                if (error != null) {
                    Logger.logError(tag, error.getErrorMessage());
                }
            }
        });
    }

    /**
     * Initialize the search item list
     */
    public final void loadHistory() {
        // Unchecked read of the stored list. history is null when nothing is stored, and
        // historyQueries then stays empty.
        history = settings.getObject(previousSearchKey, ArrayList.class);
        historyQueries.clear();
        if (history != null) {
            historyQueries.addAll(history);
        }
        // The empty prefix puts every stored query into historyItems.
        updateHistoryFilter("", 0);
    }

    /**
     * Empties all three history lists and removes the stored key, so the next build has no history
     * section.
     */
    public final void clearHistory() {
        history.clear();
        historyItems.clear();
        historyQueries.clear();
        settings.remove(previousSearchKey);
        refreshView();
    }

    public final void removeHistoryItem(SearchItem item) {
        // history loses only an entry that is equal to the query, compared case-sensitively, and
        // is then persisted. The two display lists below each lose their first match ignoring
        // case.
        history.remove(item.getQuery());
        settings.putObject(previousSearchKey, history);
        int index = -1;
        // Finds the first case-insensitive match. An index of -1 means none was found, and then
        // nothing is removed.
        for (int i = 0; i < historyItems.size(); i++) {
            if (historyItems.get(i).getQuery().equalsIgnoreCase(item.getQuery())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            historyItems.remove(index);
        }
        index = -1;
        for (int i = 0; i < historyQueries.size(); i++) {
            if (historyQueries.get(i).equalsIgnoreCase(item.getQuery())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            historyQueries.remove(index);
        }
        refreshView();
    }

    /**
     * History items carry only the query text and the SEARCH_HISTORY type.
     */
    public final SearchItem createHistoryItem(String query) {
        SearchItem item = new SearchItem();
        item.setQuery(query);
        item.setSearchItemType(SearchItemType.SEARCH_HISTORY);
        return item;
    }

    /**
     * Header for the remote suggestion section. It has no target, so handleAction() ignores taps
     * on it.
     */
    public final void addAutocompleteHeader(ViewModelBuilder builder) {
        builder.addComponent("AutoComplete")
                .setComponentIdentifier(ComponentIdentifier.SearchSuggestionHeadserRowComponent)
                .setModelIdentifier(DeprecatedModelIdentifier.AUTOCOMPLETE_HEADER.name())
                .setTitle("Powered by Google**")
                .setHeader(true)
                .setIcon(2131232452);
    }

    public final void addAutocompleteRow(ViewModelBuilder builder, SearchItem searchItem) {
        // The prefix keeps component names distinct when the same text appears in several
        // sections, for example "history_cafe" and "autocomplete_cafe".
        String name = "autocomplete_" + searchItem.getQuery();
        builder.addComponent(name)
                .setComponentIdentifier(ComponentIdentifier.SearchSuggestionRowComponent)
                .setModelIdentifier(name)
                .setTitle(searchItem.getQuery())
                .putCustomData(CustomDataKey.SEARCH_ITEM.toString(), searchItem)
                .setIcon(2131231870)
                .setTarget(new TargetBuilder()
                        .addAction(DeprecatedActionIdentifier.AUTOCOMPLETE)
                        .build()
                );
    }

    public final void addContactRow(ViewModelBuilder builder, SearchItem searchItem) {
        // Items with no query are skipped, since both the component name and the subtitle are
        // built from it.
        if (searchItem == null || searchItem.getQuery() == null) return;

        String name = "contact_" + searchItem.getQuery();
        ComponentBuilder row = builder.addComponent(name);
        // The title is the display name, and the subtitle is the query with newlines flattened to
        // spaces.
        row.setComponentIdentifier(ComponentIdentifier.SearchSuggestionRowComponent)
                .setModelIdentifier(name)
                .setTitle(searchItem.getDisplayName())
                .putCustomData(CustomDataKey.SEARCH_ITEM.toString(), searchItem)
                .setIcon(2131231816)
                .setTarget(new TargetBuilder()
                        .addAction(DeprecatedActionIdentifier.CONTACT)
                        .build()
                );
        if (searchItem.getQuery() != null) {
            row.setSubtitle(searchItem.getQuery().replace('\n', ' '));
        }
    }

    public final void addContactsHeader(ViewModelBuilder builder) {
        builder.addComponent("Contacts")
                .setComponentIdentifier(ComponentIdentifier.SearchSuggestionHeadserRowComponent)
                .setModelIdentifier(DeprecatedModelIdentifier.CONTACTS_HEADER.name())
                .setTitle(context.getString(2131954921))
                .setHeader(true);
    }

    /**
     * Tapping this header clears all history through DELETE_SEARCH_HISTORY_ALL.
     */
    public final void addHistoryHeader(ViewModelBuilder builder) {
        builder.addComponent("HistoryHeader")
                .setComponentIdentifier(ComponentIdentifier.SearchSuggestionHeadserRowComponent)
                .setModelIdentifier(DeprecatedModelIdentifier.HISTORY_HEADER.name())
                .setTitle(context.getString(2131954923))
                .setSubtitle(context.getString(2131954924))
                .setHeader(true)
                .setTarget(new TargetBuilder()
                        .addAction(DeprecatedActionIdentifier.DELETE_SEARCH_HISTORY_ALL)
                        .build()
                );
    }

    public final void addHistoryRow(ViewModelBuilder builder, SearchItem searchItem) {
        String name = "history_" + searchItem.getQuery();
        // Tapping the row itself runs a HISTORY search for its query. Its child carries the same
        // item with DELETE_SEARCH_HISTORY_SINGLE, so tapping the child removes only that entry.
        builder.addComponent(name)
                .setComponentIdentifier(ComponentIdentifier.SearchSuggestionRowComponent)
                .setModelIdentifier(name)
                .setTitle(searchItem.getQuery())
                .putCustomData(CustomDataKey.SEARCH_ITEM.toString(), searchItem)
                .setIcon(2131231823)
                .addChild(new ComponentBuilder()
                        .putCustomData(CustomDataKey.SEARCH_ITEM.toString(), searchItem)
                        .setTarget(new TargetBuilder()
                                .addAction(DeprecatedActionIdentifier.DELETE_SEARCH_HISTORY_SINGLE)
                                .build()
                        ).build()
                )
                .setTarget(new TargetBuilder()
                        .addAction(DeprecatedActionIdentifier.HISTORY)
                        .build()
                );
    }

    /**
     * Builds one row holding three shortcuts: gas stations, then charging stations or hotels, then
     * restaurants.
     */
    public final void addPredefinedRows(ViewModelBuilder builder) {
        // Predefined
        ComponentBuilder row = builder.addComponent("Predefined");
        row.setComponentIdentifier(ComponentIdentifier.SearchSuggestionPredefinedRowComponent)
                .setModelIdentifier(DeprecatedModelIdentifier.SHORTCUT.name());
        row.addChild(new ComponentBuilder()
                .setComponentIdentifier(ComponentIdentifier.SearchSuggestionPredefinedItemComponent)
                .setModelIdentifier(DeprecatedModelIdentifier.FIND_GAS_STATIONS.name())
                .setTitle(context.getString(2131954929))
                .setIcon(2131231691)
                .setTarget(new TargetBuilder()
                        .addAction(DeprecatedActionIdentifier.FIND_GAS_STATIONS)
                        .build()
                ).build()
        );
        row.setComponentIdentifier(ComponentIdentifier.SearchSuggestionPredefinedRowComponent)
                .setModelIdentifier(DeprecatedModelIdentifier.SHORTCUT.name());

        // Charging stations are offered only when both flags are true. For example, electricCar
        // true with chargingAvailable false still shows hotels.
        if (electricCar && chargingAvailable) {
            row.addChild(new ComponentBuilder()
                    .setComponentIdentifier(ComponentIdentifier.SearchSuggestionPredefinedItemComponent)
                    .setModelIdentifier(DeprecatedModelIdentifier.FIND_CHARGING_STATIONS.name())
                    .setTitle(context.getString(2131954926))
                    .setIcon(2131231590)
                    .setTarget(new TargetBuilder()
                            .addAction(DeprecatedActionIdentifier.FIND_CHARGING_STATIONS)
                            .build()
                    ).build()
            );
        } else {
            row.addChild(new ComponentBuilder()
                    .setComponentIdentifier(ComponentIdentifier.SearchSuggestionPredefinedItemComponent)
                    .setModelIdentifier(DeprecatedModelIdentifier.FIND_HOTELS.name())
                    .setTitle(context.getString(2131954928))
                    .setIcon(2131231709)
                    .setTarget(new TargetBuilder()
                            .addAction(DeprecatedActionIdentifier.FIND_HOTELS)
                            .build()
                    ).build()
            );
        }
        row.addChild(new ComponentBuilder()
                .setComponentIdentifier(ComponentIdentifier.SearchSuggestionPredefinedItemComponent)
                .setModelIdentifier(DeprecatedModelIdentifier.FIND_RESTAURANTS.name())
                .setTitle(context.getString(2131954930))
                .setIcon(2131232097)
                .setTarget(new TargetBuilder()
                        .addAction(DeprecatedActionIdentifier.FIND_RESTAURANTS)
                        .build()
                ).build()
        );
    }

    /**
     * Compares lower-cased strings, so "Paris" and "PARIS" count as the same query. history must
     * not be null here.
     */
    public final boolean isSavedQuery(String query) {
        for (String savedQuery : history) {
            if (savedQuery.toLowerCase().equals(query.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public Map<String, Object> createEmptyMap() {
        return new HashMap<>();
    }

    /**
     * Sections come in this order: shortcuts only for an empty query, then history whenever any
     * entries match, then contacts and remote suggestions for a non-empty query. For example,
     * query "" gives shortcuts and all history, while "ca" gives matching history, contacts and
     * remote rows. Each header is added only when its list is non-empty.
     */
    public final void buildRows(ViewModelBuilder builder) {
        if (query == null || query.isEmpty()) {
            addPredefinedRows(builder);
        }
        if (historyItems.size() > 0) {
            addHistoryHeader(builder);
            for (SearchItem searchItem : historyItems) {
                addHistoryRow(builder, searchItem);
            }
        }
        // true search
        if (query != null && !query.isEmpty()) {

            if (autocompleteSuggestions.size() > 0) {
                addContactsHeader(builder);
                for (SearchItem searchItem : autocompleteSuggestions) {
                    addContactRow(builder, searchItem);
                }
            }
            if (remoteSuggestions.size() > 0) {
                addAutocompleteHeader(builder);
                for (SearchItem searchItem : remoteSuggestions) {
                    addAutocompleteRow(builder, searchItem);
                }
            }
        }
    }

    /**
     * Update the contact suggestions for queries of at least two characters
     *
     * @param searchQuery
     */
    public final void updateAutocomplete(String searchQuery) {
        // Cleared first so that a short or null query leaves no stale contact rows.
        autocompleteSuggestions.clear();
        // Queries shorter than two characters skip the contact search, so "a" shows no contacts
        // while "an" searches them.
        if (searchQuery != null && searchQuery.length() >= 2) {
            autocompleteSuggestions.addAll(autocompleteService.search(searchQuery));
        }
    }

    /**
     * Update the saved search query based on the user searchBar
     *
     * @param searchQuery query
     * @param size        with number of the items, 0 for all
     */
    public final void updateHistoryFilter(final String searchQuery, final int size) {
        // Case-insensitive prefix match. For historyQueries ["Gothenburg", "gas", "Oslo"] and
        // query "G", both Gothenburg and gas match. searchQuery must not be null.
        List<SearchItem> filteredHistory = new ArrayList<>();
        for (String savedQuery : historyQueries) {
            if (savedQuery.toLowerCase().startsWith(searchQuery.toLowerCase())) {
                filteredHistory.add(createHistoryItem(savedQuery));
            }
        }
        historyItems.clear();
        if (size == 0) {
            historyItems.addAll(filteredHistory);
        } else {
            // With size 1, the same example keeps only Gothenburg. A size larger than the number
            // of matches keeps them all.
            historyItems.addAll(filteredHistory.size() > size ? filteredHistory.subList(0, size) : filteredHistory);
        }
    }

    /**
     * The name of this constant is the custom-data key under which rows store their SearchItem and
     * from which handleAction() reads it back.
     */
    public enum CustomDataKey {
        SEARCH_ITEM
    }
}
