package se.evtanor.vcc.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose contents are the given items; a null item list yields an empty group.
 */
class Group<T> extends ArrayList<T> {
    private String key;

    public Group(String key, List<T> items) {
        // The key is stored and the items are added
        setKey(key);
        this.addAll(items == null ? new ArrayList<>() : items);
    }

    private void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
