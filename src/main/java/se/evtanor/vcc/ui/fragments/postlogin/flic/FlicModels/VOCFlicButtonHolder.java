/*
 * Keeps VOCFlicButton records in insertion order and finds or removes them by their Flic id;
 * addButton does not check whether the id is already present.
 */
package se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VOCFlicButtonHolder implements Serializable {

    private final List<VOCFlicButton> buttons = new ArrayList<>();

    public void addButton(VOCFlicButton button) {
        buttons.add(button);
    }

    public boolean containsButtonId(String id) {
        for (VOCFlicButton btn : buttons) {
            // Calls equals on id, so a null id throws NullPointerException.
            if (id.equals(btn.getFlickId())) {
                return true;
            }
        }
        return false;
    }

    public List<VOCFlicButton> getButtons() {
        return this.buttons;
    }

    public VOCFlicButton getVOCButtonFromId(String id) {
        for (VOCFlicButton flicButton : buttons) {
            // Returns the first match, or null if there is none; a null id simply matches nothing.
            if (flicButton.getFlickId().equals(id)) {
                return flicButton;
            }
        }
        return null;
    }

    public void remove(VOCFlicButton button) {
        Iterator<VOCFlicButton> i = this.buttons.iterator();
        while (i.hasNext()) {
            VOCFlicButton btn = i.next();
            // Removes every record with the given id, so any duplicates added earlier are all
            // removed.
            if (btn.getFlickId().equals(button.getFlickId())) {
                i.remove();
            }
        }
    }
}
