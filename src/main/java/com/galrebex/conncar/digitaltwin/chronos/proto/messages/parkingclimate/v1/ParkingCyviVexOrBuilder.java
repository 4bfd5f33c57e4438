/*
 * Declares read accessors only, with no setters, so code holding this type cannot change a timer.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Date;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

// The getters that a parking climate timer and its builder share.
public interface ParkingCyviVexOrBuilder extends MessageLiteOrBuilder {

    String getTimerId();

    DailyTime getReadyAt();

    boolean getActivated();

    boolean getRepeat();

    List<Integer> getWeekdaysValueList();

    /**
     * Check this before getStartDate when an unset start date must be told apart from a set one.
     */
    boolean hasStartDate();

    Date getStartDate();
}
