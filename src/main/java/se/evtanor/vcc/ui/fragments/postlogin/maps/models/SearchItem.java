/*
 * A mutable, serializable search entry that holds a display name, a place id, query text and a
 * SearchItemType; its natural order compares the query strings only.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.models;

import java.io.Serializable;

public class SearchItem implements Comparable<SearchItem>, Serializable {
    private String displayName;
    private String placeId;
    private String query;
    private SearchItemType searchItemType;

    public String getDisplayName() {
        return displayName;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getQuery() {
        return query;
    }

    public SearchItemType getSearchItemType() {
        return searchItemType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setSearchItemType(SearchItemType searchItemType) {
        this.searchItemType = searchItemType;
    }

    @Override
    public int compareTo(SearchItem searchItem) {
        // Uses case-sensitive String order. A null query on either item throws
        // NullPointerException, and items with equal queries compare as 0 even if their other
        // fields differ.
        return query.compareTo(searchItem.query);
    }
}
