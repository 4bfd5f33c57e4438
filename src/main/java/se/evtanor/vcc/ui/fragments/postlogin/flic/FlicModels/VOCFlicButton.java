/*
 * Keeps the app's own record of one Flic button: the id, color, name and connection status copied
 * from the library's FlicButton, plus the car action assigned to each of the three press gestures.
 * getFlicButtonAction and setCarActionForClickType pick the gesture field by FlicButtonClickType,
 * and the second one toggles. Only strings, enums and an int are stored, so the object serializes
 * without the FlicButton itself.
 */
package se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels;

import io.flic.lib.FlicButton;

import java.io.Serializable;

public class VOCFlicButton implements Serializable {

    private String flickId;

    private String color;

    private FlicCarAction click;

    private FlicCarAction doubleClick;

    private FlicCarAction hold;

    private String name;

    private int connectionStatus;


    /**
     * All gestures start as NO_ACTION, and a null name becomes an empty string. connectionStatus
     * is a snapshot taken here, and it changes only through setConnectionStatus.
     */
    public VOCFlicButton(FlicButton flicButton) {
        this.flickId = flicButton.getButtonId();
        this.color = flicButton.getColor();
        this.click = FlicCarAction.NO_ACTION;
        this.doubleClick = FlicCarAction.NO_ACTION;
        this.hold = FlicCarAction.NO_ACTION;
        if (flicButton.getName() != null) {
            this.name = flicButton.getName();
        } else {
            this.name = "";
        }
        this.connectionStatus = flicButton.getConnectionStatus();

    }


    public FlicCarAction getClick() {
        return click;
    }

    public String getColor() {
        return color;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public FlicCarAction getDoubleClick() {
        return doubleClick;
    }

    /**
     * Starts at NO_ACTION, so a type the switch does not match still yields a value; a null type
     * throws NullPointerException at the switch.
     */
    public FlicCarAction getFlicButtonAction(FlicButtonClickType type) {
        FlicCarAction action = FlicCarAction.NO_ACTION;
        switch (type) {
            case DOUBLE_CLICK:
                action = this.doubleClick;
                break;
            case HOLD:
                action = this.hold;
                break;
            case CLICK:
                action = this.click;
                break;
        }
        return action;
    }

    public String getFlickId() {
        return flickId;
    }

    public FlicCarAction getHold() {
        return hold;
    }

    public String getName() {
        return name;
    }

    /**
     * Toggles: choosing the action a gesture already has clears it. Example: with click set to
     * LOCK, (LOCK, CLICK) sets NO_ACTION, a second (LOCK, CLICK) sets LOCK again, and (FLASH,
     * CLICK) replaces LOCK with FLASH.
     */
    public void setCarActionForClickType(FlicCarAction action, FlicButtonClickType clicktype) {
        switch (clicktype) {
            case DOUBLE_CLICK:
                if (this.doubleClick == action) {
                    this.doubleClick = FlicCarAction.NO_ACTION;
                } else {
                    this.doubleClick = action;
                }
                break;
            case HOLD:
                if (this.hold == action) {
                    this.hold = FlicCarAction.NO_ACTION;
                } else {
                    this.hold = action;
                }
                break;
            case CLICK:
                if (this.click == action) {
                    this.click = FlicCarAction.NO_ACTION;
                } else {
                    this.click = action;
                }
                break;
        }
    }

    /**
     * The plain setters overwrite without toggling, so calling setClick(LOCK) twice leaves LOCK.
     */
    public void setClick(FlicCarAction action) {
        this.click = action;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConnectionStatus(int connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setDoubleClick(FlicCarAction action) {
        this.doubleClick = action;
    }

    /**
     * Changing the id affects VOCFlicButtonHolder lookups, which match on it.
     */
    public void setFlickId(String flickId) {
        this.flickId = flickId;
    }

    public void setHold(FlicCarAction action) {
        this.hold = action;
    }

    public void setName(String name) {
        this.name = name;
    }

}
