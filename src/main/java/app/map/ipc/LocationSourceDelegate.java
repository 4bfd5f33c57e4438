/*
 * Declares a location source that takes a change listener and can deactivate.
 */
package app.map.ipc;

import android.os.IInterface;

public interface LocationSourceDelegate extends IInterface {
    void setLocationChangeListener(LocationChangeListener iOnLocationChangeListener);

    void deactivate();
}
