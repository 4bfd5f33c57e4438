package callback;

import android.view.View;

/**
 * The click listener a data binding hands its views: each click goes back to the binding with the
 * source id it was created with, so one binding tells its clickable views apart.
 */
public final class ClickHandler implements View.OnClickListener {

    /** Binding side of the callback. */
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    /** The same callback under the name other bindings implement. */
    public interface Listener {
        void onClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    public ClickHandler(Listener listener, int sourceId) {
        this((ClickCallback) listener::onClick, sourceId);
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }
}
