package app.map.ipc;

import android.os.IInterface;

/**
 * Binder interface {@code IOnLocationChangeListener}.
 */
public interface LocationChangeListener extends IInterface {}
