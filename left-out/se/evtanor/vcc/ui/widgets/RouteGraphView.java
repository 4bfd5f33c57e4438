package se.evtanor.vcc.ui.widgets;

import se.evtanor.vcc.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.model.journal.Waypoint;
import se.evtanor.vcc.common.model.tripRoute.RouteHolder;
import se.evtanor.vcc.plugins.voctheme.ThemeColors;

/**
 * The graph(s) for display speed, fuel consumption, battery consumption, and
 * battery regeneration.
 */
public class RouteGraphView extends View {

    /** The different graph types that can be displayed.  */
    public static enum GraphType {
        SPEED (GraphTypeGroup.SPEED_GROUP),
        FUEL_CONSUMPTION (GraphTypeGroup.FUEL_GROUP),
        BATTERY_CONSUMPTION (GraphTypeGroup.BATTERY_GROUP),
        BATTERY_REGENERATION (GraphTypeGroup.BATTERY_GROUP);

        /** The group a graph belongs to.  */
        private final GraphTypeGroup mGroup;

        GraphType(GraphTypeGroup pGroup) {
            mGroup = pGroup;
        }

        /**
         * Get the group to which this type belongs. Every value must
         * belong to a {@link GraphTypeGroup}.
         * @return A group type (never <code>null</code>).
         * @see {@link GraphTypeGroup}
         */
        public GraphTypeGroup getGroup() {
            return mGroup;
        }
    }

    /** Groups for graphs for things that share the same value range.  */
    public static enum GraphTypeGroup {
        BATTERY_GROUP,
        SPEED_GROUP,
        FUEL_GROUP;
    }

    /** Paint for each graph type.  */
    public static final Map<GraphType, Paint> paintByType = new HashMap<GraphType, Paint>();

    /** Visual representation of the cursor.  */
    public static final Paint cursorPaint;

    /** List of graphs currently activated.  */
    public final List<GraphType> enabledGraphs;

    /** Cache of all series already computed, in sync with cached bitmap. */
    public final Map<GraphTypeGroup, GraphSeries> seriesByGroup;

    /** Cache of all averages already computed, in sync with cached bitmap. */
    public final Map<GraphType, RunningAverage> averagesByType;

    /** Cache of all waypoints by pixel position, in sync with cached bitmap. */
    public final SparseArray<List<Waypoint>> waypointsByPixel;

    /** Holder of drawing coordinates while rendering. */
    public final Rect clipBounds;

    /** Method to extract a specific type of data points.  */
    public static final Map<GraphType, ValueExtractor> extractorByType = new HashMap<GraphType, ValueExtractor>();

    /** Cached bitmap of already-rendered drawing.  */
    public Bitmap cachedBitmap;

    /** The model data for this graph.  */
    public RouteHolder routeHolder;

    /** The number of waypoints in this graph.  */
    public int waypointCount;

    /** Pending user touch event.  */
    public MotionEvent pendingTouch;

    /** Index of point currently being displayed.  */
    public int selectedIndex = -1;

    /** Interaction flag; not read by the view.  */
    public final boolean interactive = false;

    /** See SelectionListener. */
    public SelectionListener subscriber;

    /**
     * Description of a class that is willing to do something when
     * the user selects a waypoint on a RouteGraphView.
     */
    public interface SelectionListener {

        /**
         * Handle graph selection by user.
         * @param pIndex The index of the current column.
         * @param pWaypointByType {@link Map} of (graph,waypoint) pairs.
         * @param pEnabledGraphs A {@link List} of enabled graphs.
         * @param pExtractors A {@link Map} of valueExtractor by type.
         * @param pFixedPosition <code>true</code> is the position has been fixed on
         * a specific pixel, <code>false</code> if it is still following user
         * interaction.
         */
        void onSelection(int pIndex, Map<GraphType, Waypoint> pWaypointByType,
                         List<GraphType> pEnabledGraphs,
                         Map<GraphType, ValueExtractor> pExtractors,
                         boolean pFixedPosition);
    }

    /** Extract a value at the specified coordinates.  */
    public static abstract class ValueExtractor {

        /**
         * Every extractor must be able to get a value from a waypoint.
         * @param pWaypoint The data object to use.
         * @return A measure value as extracted from a waypoint.
         */
        public abstract float extractValue(Waypoint pWaypoint);
    }

    /** Special ValueExtractor for speed.  */
    public static class SpeedExtractor extends ValueExtractor {

        @Override
        public float extractValue(Waypoint pWaypoint) {
            if(pWaypoint != null) {
                try {
                    // Speed is not clamped; a negative speed is returned as is.
                    return pWaypoint.getPosition().getSpeed().floatValue();
                } catch(Exception ex) {
                    // A missing position or speed counts as zero
                }
            }
            return 0;
        }
    }

    /** Special ValueExtractor for fuel.  */
    public static class FuelExtractor extends ValueExtractor {

        @Override
        public float extractValue(Waypoint pWaypoint) {
            if(pWaypoint != null) {
                // Negative instant values are drawn as zero.
                return Math.max(0, (float)pWaypoint.getFuelConsumptionInstant());
            }
            return 0;
        }
    }

    /** Special ValueExtractor for battery.  */
    public static class BatteryExtractor extends ValueExtractor {

        @Override
        public float extractValue(Waypoint pWaypoint) {
            if(pWaypoint != null) {
                return Math.max(0, (float)pWaypoint.getBatteryConsumptionInstant());
            }
            return 0;
        }
    }

    /** Special ValueExtractor for regeneration.  */
    public static class RegenExtractor extends ValueExtractor {

        @Override
        public float extractValue(Waypoint pWaypoint) {
            if(pWaypoint != null) {
                return Math.max(0, (float)pWaypoint.getBatteryRegenerationInstant());
            }
            return 0;
        }
    }

    /** All coordinates for a series to be drawn.  */
    public static class GraphSeries {

        /** Coordinates. */
        public final int[][] points = new int[2][2];

        /** The number of individual points in the data set.  */
        public int pointCount = 0;

        /** Calculated maxValue value (for scaling).  */
        public Number maxValue = Float.MIN_VALUE;

        /**
         * Calculated minValue value (for scaling).
         */
        public Number minValue = Float.MAX_VALUE;

        /** Horizontal pixels per point. */
        public Double scaleX = null;

        /** Vertical pixels per value unit. */
        public Double scaleY = null;

        /**
         * Find the coordinates for the line segment between two waypoints.
         * @param pIndex Index of the start point.
         * @param pFirst The first waypoint.
         * @param pSecond The second waypoint.
         * @param pArea A {@link Rect} containing the entire drawing area.
         * @param pMargin Top margin in the drawing.
         * @param pExtractor A {@link ValueExtractor} to pick numeric values
         * for the drawing.
         * @return The start and end coordinates of the segment.
         */
        public int[][] computeLine(int pIndex, Waypoint pFirst, Waypoint pSecond,
                                   Rect pArea, int pMargin, ValueExtractor pExtractor) {
            if(scaleX == null) {
                scaleX = pixelStep(pArea, pointCount);
            }
            if(scaleY == null) {
                // Scales are computed once per cached series and kept until resetCache discards
                // it, so a later change in area or range has no effect until then. Example: height
                // 200 and range 0 to 50 give 4 pixels per unit.
                scaleY = pArea.height() / (maxValue.doubleValue() - minValue.doubleValue());
            }

            final int bottom = pArea.height();
            final float firstValue = pExtractor.extractValue(pFirst);
            final float secondValue = pExtractor.extractValue(pSecond);

            // Example: width 300 and 100 points give scaleX 3, so index 10 starts at x 30. With
            // scaleY 4, a value of 25 gives y 200 - 100 + 5 = 105.
            points[0][0] = (int)(pIndex * scaleX);
            points[0][1] = (int)((bottom - (firstValue - minValue.doubleValue()) * scaleY) + pMargin);
            points[1][0] = (int)((pIndex + 1) * scaleX);
            points[1][1] = (int)(((float)bottom - (secondValue - minValue.doubleValue()) * scaleY) + pMargin);

            // The same array is filled on every call, so the caller must read it before the next
            // computeLine call.
            return points;
        }

        /**
         * Keep track of maximum and minimum values.
         * @param pValue A peak value (possibly <code>null</code>).
         */
        public void updateRange(Number pValue) {
            if(pValue != null) {
                Double doubleValue = pValue.doubleValue();
                maxValue = doubleValue.compareTo(maxValue.doubleValue()) >= 0
                        ? pValue : maxValue;
                minValue = doubleValue.compareTo(minValue.doubleValue()) > 0
                        ? minValue : pValue;
            }
        }
    }

    /** Running average of a series.  */
    public static class RunningAverage {

        /** Running sum.  */
        public double sum = 0d;

        /** Number of values the sum is divided by.  */
        public int count = 0;

        /**
         * Add a value to the running average.
         * @param pValue The value to add (ignored if <code>null</code>).
         */
        public void add(Number pValue) {
            // count is not increased here; getAverage sets it to the series size, so average()
            // divides by that size.
            if(pValue != null) {
                sum += pValue.doubleValue();
            }
        }

        /**
         * Get the average value of the data set.
         * @return The corresponding average value.
         */
        public double average() {
            return count == 0 ? 0.0d : sum / count;
        }
    }

    static {
        // Fixed paint for speed
        final Paint speedPaint = new Paint();
        // Static paints need BaseApplication.instance to be set before this class is loaded.
        speedPaint.setColor(BaseApplication.instance.getResources().getColor(R.color.dls_foreground_feedback_green));
        speedPaint.setStrokeWidth(2);
        speedPaint.setAntiAlias(true);
        paintByType.put(GraphType.SPEED, speedPaint);

        // Fixed paint for fuel
        final Paint fuelPaint = new Paint();
        fuelPaint.setColor(BaseApplication.instance.getResources().getColor(R.color.blue_screen));
        fuelPaint.setStrokeWidth(2);
        fuelPaint.setAntiAlias(true);
        paintByType.put(GraphType.FUEL_CONSUMPTION, fuelPaint);

        // Fixed paint for battery
        final Paint batteryPaint = new Paint();
        batteryPaint.setColor(BaseApplication.instance.getResources().getColor(R.color.dls_foreground_feedback_orange));
        batteryPaint.setStrokeWidth(2);
        batteryPaint.setAntiAlias(true);
        paintByType.put(GraphType.BATTERY_CONSUMPTION, batteryPaint);

        // Fixed paint for regeneration
        final Paint regenPaint = new Paint();
        regenPaint.setColor(BaseApplication.instance.getResources().getColor(R.color.dls_foreground_feedback_red));
        regenPaint.setStrokeWidth(2);
        regenPaint.setAntiAlias(true);
        paintByType.put(GraphType.BATTERY_REGENERATION, regenPaint);

        // All extractors
        extractorByType.put(GraphType.SPEED, new SpeedExtractor());
        extractorByType.put(GraphType.FUEL_CONSUMPTION, new FuelExtractor());
        extractorByType.put(GraphType.BATTERY_CONSUMPTION, new BatteryExtractor());
        extractorByType.put(GraphType.BATTERY_REGENERATION, new RegenExtractor());

        // Paint for cursor
        cursorPaint = new Paint();
        cursorPaint.setColor(BaseApplication.instance.getResources().getColor(R.color.dls_foreground_accent));
        cursorPaint.setStrokeWidth(5);
    }

    /**
     * Create a new graph.
     * @param pContext The current {@link Context} [e.g. activity].
     * @param pAttrs The view attributes.
     */
    public RouteGraphView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        enabledGraphs = new ArrayList<GraphType>();
        seriesByGroup = new HashMap<GraphTypeGroup, GraphSeries>();
        averagesByType = new HashMap<GraphType, RunningAverage>();
        waypointsByPixel = new SparseArray<List<Waypoint>>();
        // Reused on every frame to receive the clip bounds.
        clipBounds = new Rect();
    }

    /**
     * Add a waypoint to the group.
     * @param pPixel [x]pixel value in rendering.
     * @param pWaypoint A waypoint.
     */
    public final void addWaypoint(int pPixel, Waypoint pWaypoint) {
        List<Waypoint> waypoints = waypointsByPixel.get(pPixel);
        // A column can hold several waypoints; lists persist until resetCache.
        waypoints = waypoints == null ? new ArrayList<Waypoint>() : waypoints;
        waypoints.add(pWaypoint);
        waypointsByPixel.put(pPixel, waypoints);
    }

    public final void resetCache() {
        // Discard cached bitmap, if any
        if(cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }

        // Clear all other lists
        seriesByGroup.clear();
        averagesByType.clear();
        waypointsByPixel.clear();

        invalidate();
    }

    /** Find a (possibly cached) running average.  */
    public final RunningAverage getAverage(GraphType pType, int pSize) {
        // sum persists across calls until resetCache clears the map. count is replaced here on
        // every call and is not changed by add.
        RunningAverage average = averagesByType.get(pType);
        if(average == null) {
            average = new RunningAverage();
            averagesByType.put(pType, average);
        }

        // Refresh to receive updates
        average.count = pSize;
        return average;
    }

    /** Obtain a (possibly cached) {@link GraphSeries} for the group of a graph type and set its point count.  */
    public final GraphSeries getSeries(GraphType pType, int pPixelStep) {
        // Series are cached by group, so BATTERY_CONSUMPTION and BATTERY_REGENERATION share one
        // instance and one value range. pointCount is overwritten on every call.
        GraphSeries series = seriesByGroup.get(pType.getGroup());
        if(series == null) {
            series = new GraphSeries();
            seriesByGroup.put(pType.getGroup(), series);
        }
        series.pointCount = pPixelStep;
        return series;
    }

    /** Determine the step distance between columns for a given list.  */
    public static double pixelStep(Rect pArea, int pEntryCount) {
        return computePixelStep(pArea, pEntryCount);
    }

    /** Determine the step distance between columns.  */
    public static double computePixelStep(Rect pArea, int pEntryCount) {
        // Example: width 300 and 100 entries give 3 pixels per column. A count of 0 gives
        // infinity, because this is double division.
        return (double)pArea.width() / (0 + pEntryCount);
    }

    /** Merge all points into the current view.  */
    public void mergeRoute(final RouteHolder pRouteHolder) {
        if(routeHolder == null) {
            routeHolder = pRouteHolder;
        } else {
            // The incoming waypoints are appended to the list of the first holder, which is
            // changed in place.
            routeHolder.getWaypoints().addAll(pRouteHolder.getWaypoints());
        }

        // Clear all cached data at once
        resetCache();
    }

    /** Draw the horizontal markers around the route.  */
    public static void drawGrid(Rect pArea, Canvas pCanvas) {
        final Paint gridPaint = new Paint();
        gridPaint.setColor(ThemeColors.resolveColor(BaseApplication.instance, R.attr.color_text_light));

        int graphHeight = pArea.height();
        // Example: height 200 gives lines at 200, 150, 100, 50, 0 and -50.
        int blocks = (graphHeight / 4);
        for(int i = 0; i < 6; i++) {
            int y = graphHeight - (blocks * i);
            pCanvas.drawLine(0, y, pArea.width(), y, gridPaint);
        }

        // Draw a line 5 pixels above the bottom
        int graphOfQuarter = graphHeight - 5;
        pCanvas.drawLine(0, graphOfQuarter, pArea.width(), graphOfQuarter, gridPaint);
    }

    /** Render all enabled graphs.  */
    public final void drawGraphs(Rect pArea, Canvas pCanvas) {
        // Put everything on a transparent canvas
        pCanvas.drawColor(Color.argb(0, 0, 0, 0));

        if(routeHolder == null) {
            return;
        }

        // Build all series for current drawing session
        final Map<GraphType, GraphSeries> seriesByType = buildGraphSeries(pArea);

        // Prepare the background for the graph
        drawGrid(pArea, pCanvas);
        // The area is inset 5 pixels at top and bottom, and computeLine adds the same 5 as margin.
        final Rect graphArea = new Rect(pArea.left, pArea.top + 5, pArea.right, pArea.bottom - 5);
        final List<Waypoint> waypoints = routeHolder.getWaypoints();

        for(GraphType targetType : enabledGraphs) {
            final GraphSeries series = seriesByType.get(targetType);
            // Draws pointCount - 1 segments between neighbours, so the waypoint list must hold at
            // least pointCount entries.
            for(int i = 0; series != null && i < series.pointCount - 1; i++) {
                final Waypoint firstWaypoint = waypoints.get(i);
                final Waypoint secondWaypoint = waypoints.get((i + 1));
                final ValueExtractor extractor = extractorByType.get(targetType);
                final int[][] line = series.computeLine(i, firstWaypoint, secondWaypoint, graphArea, 5, extractor);

                final float startX = line[0][0];
                final float startY = line[0][1];
                final float endX = line[1][0];
                final float endY = line[1][1];
                final Paint paint = paintByType.get(targetType);
                pCanvas.drawLine(startX, startY, endX, endY, paint);
            }
        }
    }

    /**
     * Render nearest waypoint information.
     * @param pArea A {@link Rect} representing the drawing area for the graph.
     * @param pCanvas The canvas to draw on.
     */
    public final void drawSelection(Rect pArea, Canvas pCanvas) {
        final double pixelStep = computePixelStep(pArea, waypointCount);
        if(pendingTouch != null) {
            // Convert the touch position to a column index
            selectedIndex = Math.min(waypointCount - 1, Math.max(0, (int)(pendingTouch.getX() / pixelStep)));
            // Only a lifted finger fixes the position; moves keep it following the touch.
            boolean fixedPosition = pendingTouch.getAction() == MotionEvent.ACTION_UP;

            if(subscriber != null) {
                Map<GraphType, Waypoint> selection = findWaypointsAt((int)pendingTouch.getX());
                if(selection != null) {
                   subscriber.onSelection(selectedIndex, selection, enabledGraphs, extractorByType,
                            fixedPosition);
                }
            }
            // Each touch is handled in exactly one draw.
            pendingTouch.recycle();
            pendingTouch = null;
        }

        // -1 means nothing has been selected yet.
        if(selectedIndex == -1) {
            return;
        }

        final float x = (int)(selectedIndex * pixelStep);
        pCanvas.drawLine(x, 0, x, pArea.height(), cursorPaint);
    }

    /** Find a set of waypoints at a given pixel position.  */
    public final List<Waypoint> findNearestWaypoints(int pPixelPosition) {
        // Search downwards, starting at the given position
        List<Waypoint> previous = null;
        int previousIndex = pPixelPosition;
        int index = pPixelPosition;
        while(previous == null) {
            previous = waypointsByPixel.get(index);
            if(previous != null) {
                previousIndex = index;
            }
            // The downward scan stops below pixel 0.
            if(--index < 0) {
                break;
            }
        }

        // Then search upwards, starting at the given position
        List<Waypoint> next = null;
        int nextIndex = pPixelPosition;
        index = pPixelPosition;
        while(next == null) {
            next = waypointsByPixel.get(index);
            if(next != null) {
                nextIndex = index;
            }
            index++;
            // The upward scan stops past the highest filled column in waypointsByPixel, not at the
            // view width.
            if(waypointsByPixel.size() == 0 || index > waypointsByPixel.keyAt(waypointsByPixel.size() - 1)) {
                break;
            }
        }

        if(previous == null && next == null) {
            return null;
        } else if(previous == null || next == null) {
            return previous == null ? next : previous;
        } else {
            // When both sides are equally far away, the lower column wins.
            return (nextIndex - pPixelPosition) < (pPixelPosition - previousIndex) ? next : previous;
        }
    }

    /**
     * Find all {@link Waypoint}s that are close to a given coordinate.
     * This coordinate is within the graph area.
     * @param pPixelPosition The pixel on which to base the search.
     * @return A collection of waypoint found around the given center point.
     */
    public final Map<GraphType, Waypoint> findWaypointsAt(int pPixelPosition) {
        final List<Waypoint> nearestWaypoints = findNearestWaypoints(pPixelPosition);
        if(nearestWaypoints == null || nearestWaypoints.isEmpty()) {
            return null;
        }

        // For every graph, pick the peak waypoint if most values lie at or above
        // the average, otherwise the lowest one
        final Map<GraphType, Waypoint> waypointByType = new HashMap<GraphType, Waypoint>();
        for(GraphType graphType : enabledGraphs) {
            // There must be an average for every enabled graph, which buildGraphSeries creates.
            // Calling this before a build would fail here.
            double midRange = averagesByType.get(graphType).average();
            ValueExtractor extractor = extractorByType.get(graphType);

            // Count values on either side of the average
            int above, below;
            above = below = 0;
            float maxValue = -Float.MAX_VALUE;
            float minValue = Float.MAX_VALUE;
            Waypoint peakValue = null;
            Waypoint bottomValue = null;

            // We now have list of waypoints in the vicinity, tabulate to determine
            // which data point means the most to the user
            for(Waypoint target : nearestWaypoints) {
                // Values are clamped to at least zero, as the extractors also do.
                float targetValue = Math.max(0, Math.min(Float.MAX_VALUE, extractor.extractValue(target)));
                if(targetValue >= midRange) {
                    above++;
                } else {
                    below++;
                }
                maxValue = targetValue > maxValue ? targetValue : maxValue;
                minValue = targetValue < minValue ? targetValue : minValue;
                // On equal values the later waypoint replaces the earlier one as peak or bottom.
                peakValue = targetValue == maxValue ? target : peakValue;
                bottomValue = targetValue == minValue ? target : bottomValue;
            }
            // Example: values 2, 5 and 5 with average 4 count two above and one below, so the
            // second waypoint with 5 is chosen.
            bottomValue = above >= below ? peakValue : bottomValue;
            waypointByType.put(graphType, bottomValue);
        }
        return waypointByType;
    }

    /** Adjust chart to give a fixed width based on number of samples.  */
    public final Map<GraphType, GraphSeries> buildGraphSeries(Rect pArea) {
        // Put aside the series found for each graph type, pick minimal and
        // maximal values to calculate a specific window for each series
        final int pixelStep = routeHolder.getWaypoints().size();
        // An empty route yields no series, so drawGraphs draws only the grid.
        if(pixelStep == 0) {
            return new HashMap<GraphType, GraphSeries>();
        }

        // Recall or create series by order of display (speed in background)
        final GraphSeries speedSeries = getSeries(GraphType.SPEED, pixelStep);
        final GraphSeries fuelSeries = getSeries(GraphType.FUEL_CONSUMPTION, pixelStep);
        final GraphSeries batterySeries = getSeries(GraphType.BATTERY_CONSUMPTION, pixelStep);
        final GraphSeries regenerationSeries = getSeries(GraphType.BATTERY_REGENERATION, pixelStep);

        // In parallel, build average of values for every graph type
        final RunningAverage speedAverage = getAverage(GraphType.SPEED, pixelStep);
        final RunningAverage fuelAverage = getAverage(GraphType.FUEL_CONSUMPTION, pixelStep);
        final RunningAverage batteryAverage = getAverage(GraphType.BATTERY_CONSUMPTION, pixelStep);
        final RunningAverage regenerationAverage = getAverage(GraphType.BATTERY_REGENERATION, pixelStep);

        // Save odometer value at very first point of trip
        final int tripOdometer = routeHolder.getWaypoints().get(0).getOdometer();

        // Different window for every trip series
        final double pixStep = computePixelStep(pArea, pixelStep);
        for(int index = 0; index < pixelStep; index++) {
            final Waypoint target = routeHolder.getWaypoints().get(index);
            Waypoint lastPoint = index == 0 ? null : routeHolder.getWaypoints().get(index - 1);

            // Make sure we use the value currently used in averaging calculations
            final Double speed = target.getPosition().getSpeed();
            speedSeries.updateRange(speed);
            speedAverage.add(speed);

            double batteryConsumption, batteryRegeneration, fuelConsumption;
            // The first point and zero distance both give distance 0. The rates below are then 0
            // to avoid dividing by zero.
            final float distance = lastPoint == null ? 0 : (target.getOdometer() - lastPoint.getOdometer());
            target.setDistanceSinceTripStart(target.getOdometer() - tripOdometer);

            // Calculate the fuel consumption since last point, scaled by distance
            fuelConsumption = lastPoint == null || distance == 0 ? 0 : ((target.getFuelConsumption() - lastPoint
                    .getFuelConsumption()) / distance) * 100000.0d;

            target.setFuelConsumptionInstant(fuelConsumption);
            // The range and the average see the value before clamping. Only drawing through the
            // extractor clamps negative values to 0.
            fuelSeries.updateRange(target.getFuelConsumptionInstant());
            fuelAverage.add(target.getFuelConsumptionInstant());

            // Calculate the electricity consumption since last point, scaled by distance
            batteryConsumption = lastPoint == null || distance == 0 ? 0 : ((target.getElectricalConsumption() - lastPoint
                    .getElectricalConsumption()) * 100000.0d) / distance;
            target.setBatteryConsumptionInstant(batteryConsumption);
            batterySeries.updateRange(target.getBatteryConsumptionInstant());
            batteryAverage.add(target.getBatteryConsumptionInstant());

            // Calculate the electricity regeneration since last point, scaled by distance
            batteryRegeneration = lastPoint == null || distance == 0 ? 0 : ((target.getElectricalRegeneration() - lastPoint
                    .getElectricalRegeneration()) * 100000.0d) / distance;
            target.setBatteryRegenerationInstant(batteryRegeneration);

            // The regeneration is computed and stored a second time
            batteryRegeneration = lastPoint == null || distance == 0 ? 0 : ((target.getElectricalRegeneration() - lastPoint
                    .getElectricalRegeneration()) * 100000.0d) / distance;
            target.setBatteryRegenerationInstant(batteryRegeneration);
            regenerationSeries.updateRange(target.getBatteryRegenerationInstant());
            regenerationAverage.add(target.getBatteryRegenerationInstant());

            // Index the waypoint by its pixel column
            final double pixelPosition = index * pixStep;
            addWaypoint((int)pixelPosition, target);
        }

        // All series have the same number of points, update caching info
        waypointCount = fuelSeries.pointCount;

        // Result is creation of database of coordinates for every graph
        final Map<GraphType, GraphSeries> result = new HashMap<GraphType, GraphSeries>();
        result.put(GraphType.SPEED, speedSeries);
        result.put(GraphType.FUEL_CONSUMPTION, fuelSeries);
        result.put(GraphType.BATTERY_CONSUMPTION, batterySeries);
        result.put(GraphType.BATTERY_REGENERATION, regenerationSeries);
        return result;
    }

    /**
     * Get the current RouteHolder object
     * @return The RouteHolder.
     */
    public RouteHolder getRouteHolder() {
        return this.routeHolder;
    }

    @Override
    public void onDraw(Canvas pCanvas) {
        super.onDraw(pCanvas);

        // Fetch the current drawing area
        pCanvas.getClipBounds(clipBounds);

        // Graphs are rendered only when there is no cached bitmap, after resetCache. Later frames
        // reuse the bitmap, and only the cursor is drawn fresh.
        if(cachedBitmap == null) {
            try {
                cachedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
            } catch(OutOfMemoryError ooe) {
                // Without a bitmap the graphs are not drawn
            }
            if(cachedBitmap != null) {
                Canvas canvas = new Canvas(cachedBitmap);
                drawGraphs(clipBounds, canvas);
                pCanvas.drawBitmap(cachedBitmap, 0, 0, null);
            }
        } else {
            pCanvas.drawBitmap(cachedBitmap, 0, 0, null);
        }

        // The cursor is drawn over the bitmap so touches never need the graphs redrawn.
        drawSelection(clipBounds, pCanvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        // The selection is resolved in the next onDraw
        if(pendingTouch != null) {
            pendingTouch.recycle();
        }
        pendingTouch = MotionEvent.obtain(pEvent);
        // Make sure we are rendered again
        invalidate();

        // We are interested in receiving touch events
        return true;
    }

    /**
     * Set the listener notified when the user selects a position.
     * @param pSubscriber The listener.
     */
    public void setSubscriber(SelectionListener pSubscriber) {
        this.subscriber = pSubscriber;
    }

    /**
     * Toggle state of a specified graphType, indicate whether it is selected
     * or not.
     * @param pGraphType The target graph type.
     * @param pInvalidate <code>true</code> to clear all cached data.
     * @return <code>true</code> if the graph type is now activated, or
     * <code>false</code> if it is deselected.
     */
    public boolean toggleGraph(GraphType pGraphType, boolean pInvalidate) {
        boolean activated = true;
        if(!enabledGraphs.contains(pGraphType)) {
            enabledGraphs.add(pGraphType);
        } else {
            enabledGraphs.remove(pGraphType);
            activated = false;
        }

        // Without invalidation the cached bitmap keeps showing the previous set of graphs.
        if(pInvalidate) {
            this.resetCache();
        }
        return activated;
    }

    public float getSelectedValue(GraphType pType) {
        if (this.routeHolder == null){
            return 0;
        }
        else {
            final List<Waypoint> routeWaypoints = this.routeHolder.getWaypoints();
            // No selection or no route gives 0.
            if(selectedIndex != -1) {
                final Waypoint selectedPoint = routeWaypoints.get(selectedIndex);
                if(selectedPoint != null) {
                    return extractorByType.get(pType).extractValue(selectedPoint);
                }
            }
        }
        return 0;
    }
}
