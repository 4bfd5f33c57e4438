/*
 * String-to-string settings store with bulk read, bulk write and clearing.
 */
package settings;

import java.util.Map;

public interface SettingsStore {

    Map<String, String> getEntries();

    void putAll(Map<String, String> entries);

    void clear();
}
