package se.evtanor.vcc.ui.fragments.status.loadingSpinner;

import java.io.Serializable;

/**
 * Items built through the public constructor always carry null text; the text constructor is
 * private.
 */
class LoadingSpinnerItem implements Serializable {

    private final LoadingSpinnerType state;
    private final String text;

    /**
     * Put up the loading spinner
     * @param state State of loading spinner
     */
    public LoadingSpinnerItem(LoadingSpinnerType state) {
        this(state, null);
    }

    public LoadingSpinnerType getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    /**
     * Show loading spinner with a text
     * @param state State of loading spinner
     * @param text Text to display under loading spinner
     */
    private LoadingSpinnerItem(LoadingSpinnerType state, String text) {
        this.state = state;
        this.text = text;
    }

}
