package se.evtanor.vcc.ui.fragments.dialogs.intentData;

import java.io.Serializable;

/**
 * What an enter-text dialog shows: its title and the prompt for the field, plus the options its
 * callers set before showing it (text to edit, maximum length, single line, animated hint).
 */
public class EnterTextDialogIntentData implements Serializable {

    private final String title;
    private final String hint;
    private String editString;
    private int maxLength;
    private boolean singleLine;
    private boolean animateHint;

    public EnterTextDialogIntentData(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getEditString() {
        return editString;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setEditString(String editString) {
        this.editString = editString;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setAnimateHint(boolean animateHint) {
        this.animateHint = animateHint;
    }
}
