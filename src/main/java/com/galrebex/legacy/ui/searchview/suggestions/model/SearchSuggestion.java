/*
 * Defines a search suggestion that Android can parcel and that exposes its body text.
 */
package com.galrebex.legacy.ui.searchview.suggestions.model;

import android.os.Parcelable;

public interface SearchSuggestion extends Parcelable {
    String getBody();
}
