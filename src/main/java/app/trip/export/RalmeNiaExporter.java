/*
 * Turns a list of trips into a journal export in one of three shapes: semicolon-separated text, an
 * HTML table filled into a bundled asset template, or an Excel sheet written with jxl. The text
 * and HTML shapes share buildHeader and buildRow. Both emit the same column sequence through a
 * RowSink, and the item and column delimiters passed in decide the format. export picks HTML or
 * CSV from the MailType and drops back to CSV when the HTML path throws an IOException. The sheet
 * path repeats that column sequence cell by cell with typed cells. Unit-dependent labels and
 * rounding come from one UnitUtil, and every label comes from string resources of the stored
 * Context.
 */
package app.trip.export;

import app.logging.LogKt;

import app.time.DateTimeFormats;

import jxl.CellView;
import jxl.Workbook;

import jxl.write.DateFormat;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import android.content.Context;
import android.text.TextUtils;

import com.galrebex.settings.units.domain.entity.UnitSystem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

import jxl.write.WriteException;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import se.evtanor.vcc.common.model.CarPosition;
import se.evtanor.vcc.common.model.journal.ITrip;
import se.evtanor.vcc.ui.fragments.postlogin.vallevel.edit.MailType;
import se.evtanor.vcc.utils.format.UnitUtil;

public class RalmeNiaExporter {

    /**
     * Log tag for export's fallback message, taken per instance from the runtime class's simple
     * name.
     */
    public final String tag = this.getClass().getSimpleName();

    /**
     * Source of every string resource and of the date-time pattern. The Context parameters of the
     * export methods are used only for duration formatting and, in toHtml, the asset.
     */
    public final Context context;
    /**
     * Supplies the unit system and all rounding; each exporter creates its own.
     */
    public final UnitUtil units;

    public RalmeNiaExporter(final Context applicationContext) {
        this.context = applicationContext;
        this.units = new UnitUtil();
    }

    /**
     * A null name becomes "", so the text forms show an empty field instead of the literal null
     * that String.valueOf in escapeValue would produce.
     */
    public static String nameOrEmpty(final ITrip trip) {
        final String name = trip.getName();
        return name == null ? "" : name;
    }

    /**
     * Same null-to-empty rule, applied to user notes.
     */
    public static String notesOrEmpty(final ITrip trip) {
        final String userNotes = trip.getUserNotes();
        return userNotes == null ? "" : userNotes;
    }

    /**
     * Chooses escaping from the delimiters alone. An item delimiter starting with "<" means HTML
     * output, so the text is HTML-encoded. Otherwise CSV quoting applies, and only when needed.
     * Example with ";": a"b;c contains both the delimiter and a quote, so it becomes "a""b;c",
     * with the inner quote doubled and the whole value wrapped.
     */
    private static String escapeValue(final Object value, final String itemDelimiter, final String columnDelimiter) {
        final String text = String.valueOf(value);
        if (itemDelimiter.startsWith("<")) {
            return TextUtils.htmlEncode(text);
        }
        // An empty column delimiter is skipped in this test, because every string contains "".
        if ((!columnDelimiter.isEmpty() && text.contains(columnDelimiter))
                || text.contains("\n") || text.contains("\r") || text.contains("\"")) {
            return "\"" + text.replace("\"", "\"\"") + "\"";
        }
        return text;
    }

    /**
     * Uses the date-time pattern DateTimeFormats gives for the stored context. CSV and HTML follow
     * that pattern, while writeSheet uses its own fixed one.
     */
    public final String formatEnd(final ITrip trip) {
        final DateTime jodaDate = new DateTime(trip.getEndTime());
        return jodaDate.toString(DateTimeFormats.getDateTimePattern(this.context));
    }

    /**
     * Same formatting as formatEnd, applied to the start time.
     */
    public final String formatStart(final ITrip trip) {
        final DateTime jodaDate = new DateTime(trip.getStartTime());
        return jodaDate.toString(DateTimeFormats.getDateTimePattern(this.context));
    }

    /**
     * Every field, the header included, is followed by ";", so each line ends with a trailing
     * semicolon. The empty item delimiter means no prefix and CSV-style escaping in buildRow. An
     * empty trip list yields only the header line and its newline.
     */
    public final String toCsv(final Context context,
                         final List<ITrip> trips,
                         final boolean isFuelActivated,
                         final boolean isElectricActivated,
                         final boolean isRegenerationActivated) {
        final StringBuilder line = new StringBuilder();

        final String columnDelimiter = ";";
        final String newline = "\n";
        final String itemDelimiter = "";
        line.append(buildHeader(itemDelimiter,
                columnDelimiter,
                isFuelActivated,
                isElectricActivated,
                isRegenerationActivated))
            .append(newline);

        for (final ITrip trip : trips) {
            line.append(buildRow(context,
                    trip,
                    itemDelimiter,
                    columnDelimiter,
                    isFuelActivated,
                    isElectricActivated,
                    isRegenerationActivated))
                .append(newline);
        }
        return line.toString();
    }

    /**
     * Emits the labels through a RowSink like buildRow does, but appends them without escaping.
     * The label order must match the value order in buildRow and writeSheet, including where the
     * three optional columns sit, or values end up under the wrong titles.
     */
    public final String buildHeader(final String itemDelimiter,
                    final String columnDelimiter,
                    final boolean isFuelActivated,
                    final boolean isElectricActivated,
                    final boolean isRegenerationActivated) {
        final StringBuilder line = new StringBuilder();

        final RowSink row = new RowSink() {
            @Override
            public void appendValue(final Object value) {
                line.append(itemDelimiter)
                    .append(value)
                    .append(columnDelimiter);
            }
        };

        // The odometer and distance titles depend on the unit system. getOdometerUnit picks
        // separate labels for start and end.
        final String[] baseHeader = {
                getString(2131954869),
                getString(2131954882),
                getOdometerUnit(false), // start odometer
                getString(2131954881),
                getString(2131954876),
                getOdometerUnit(true), // end odometer
                getString(2131954875),
                getString(2131955003),
                getDistanceUnit()
        };

        for (final String column : baseHeader) {
            row.appendValue(column);
        }

        // Optional columns sit after distance and before name and notes, always in the order fuel,
        // electric, regeneration.
        if (isFuelActivated) {
            row.appendValue(getConsumptionUnit());
        }
        if (isElectricActivated) {
            row.appendValue(getString(2131954873));
        }
        if (isRegenerationActivated) {
            row.appendValue(getString(2131954874));
        }
        row.appendValue(getString(2131954870));
        row.appendValue(getString(2131954885));

        return line.toString();
    }

    /**
     * Builds one trip's line, wrapping each value as itemDelimiter + escaped value +
     * columnDelimiter. Missing numbers become 0 rather than being skipped, so the row always keeps
     * the header's width.
     */
    public final String buildRow(final Context context,
                    final ITrip trip,
                    final String itemDelimiter,
                    final String columnDelimiter,
                    final boolean isFuelActivated,
                    final boolean isElectricActivated,
                    final boolean isRegenerationActivated) {
        final StringBuilder line = new StringBuilder();

        final RowSink row = new RowSink() {
            @Override
            public void appendValue(final Object value) {
                line.append(itemDelimiter)
                    .append(escapeValue(value, itemDelimiter, columnDelimiter))
                    .append(columnDelimiter);
            }
        };

        // Null energy values are defaulted to 0 up front; they are read only by the optional
        // columns.
        final Float electricConsumption = trip.getElectricConsumption() != null ? trip.getElectricConsumption() : 0f;
        final Float electricRegeneration = trip.getElectricRegeneration() != null ? trip.getElectricRegeneration() : 0f;

        // Odometers are rounded with precision 0 and then cast to int, so the text shows no
        // fraction. Distance is rounded with 3 as its argument and written as a double.
        final double startOdometerRounded = trip.getStartOdometer() != null
                ? this.units.roundMeters(trip.getStartOdometer(), 0)
                : 0;

        final double endOdometerRounded = trip.getEndOdometer() != null
                ? this.units.roundMeters(trip.getEndOdometer(), 0)
                : 0;

        final double distanceRounded = trip.getDistance() != null
                ? this.units.roundMeters(trip.getDistance(), 3)
                : 0;

        // Positions here must line up with baseHeader in buildHeader.
        final Object[] baseRow = {
                this.categoryLabel(trip),
                this.formatStart(trip),
                (int) startOdometerRounded,
                this.startLocation(trip),
                this.formatEnd(trip),
                (int) endOdometerRounded,
                this.endLocation(trip),
                DateTimeFormats.formatDuration(context, new Duration(trip.getDuration())),
                distanceRounded
        };

        for (final Object column : baseRow) {
            row.appendValue(column);
        }

        // Fuel is written as UnitUtil's plain volume text with precision 3, or as "0" when absent.
        if (isFuelActivated) {
            row.appendValue(trip.getFuelConsumption() != null
                    ? this.units.formatVolumePlain(trip.getFuelConsumption(), 3)
                    : "0");
        }
        if (isElectricActivated) {
            row.appendValue(this.units.roundKilowattHours(electricConsumption, 1));
        }
        if (isRegenerationActivated) {
            row.appendValue(this.units.roundKilowattHours(electricRegeneration, 1));
        }
        row.appendValue(nameOrEmpty(trip));
        row.appendValue(notesOrEmpty(trip));

        return line.toString();
    }

    /**
     * Returns "" for a null list, and null for any MailType other than TEXT or CSV.
     */
    public String export(final Context context,
                  final List<ITrip> trips,
                  final MailType type,
                  final boolean isFuelActivated,
                  final boolean isElectricActivated,
                  final boolean isRegenerationActivated) {
        if (trips == null) {
            return "";
        }
        // For TEXT, the break in the catch leaves the switch and reaches the shared CSV return
        // below.
        switch (type) {
            case TEXT:
                try {
                    return this.toHtml(context,
                            trips,
                            isFuelActivated,
                            isElectricActivated,
                            isRegenerationActivated);
                } catch (final IOException e) {
                    // toHtml turns failures inside its body into "", so an IOException here can
                    // only come from closing its streams in the finally block.
                    LogKt.debug(this.tag, e.getMessage());
                    // fall back to the CSV form
                    break;
                }
            // CSV goes straight to the shared CSV return.
            case CSV:
                break;
            default:
                return null;
        }
        return this.toCsv(context,
                trips,
                isFuelActivated,
                isElectricActivated,
                isRegenerationActivated);
    }

    /**
     * Reads the template asset whole and builds the table rows. The th and td delimiters start
     * with "<", which makes escapeValue HTML-encode the row values. The template's %@ markers are
     * then filled in order. Any failure while reading or building returns "", and only an
     * IOException from closing the streams reaches the caller.
     */
    public final String toHtml(final Context context,
                          final List<ITrip> trips,
                          final boolean isFuelActivated,
                          final boolean isElectricActivated,
                          final boolean isRegenerationActivated) throws IOException {
        InputStream in = null;
        ByteArrayOutputStream out = null;

        try {
            in = context.getAssets().open("journalHtmlMailTemplate.html");
            // The buffer is sized from available() and filled by a single read.
            final byte[] buffer = new byte[in.available()];
            in.read(buffer);
            out = new ByteArrayOutputStream();
            out.write(buffer);

            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            String htmlContent = out.toString();

            final StringBuilder rowsBuilder = new StringBuilder();
            rowsBuilder.append("<tr>");
            // Header cells are prefixed with <th align="left"> and closed with </th>; buildHeader
            // does not encode the labels.
            rowsBuilder.append(this.buildHeader("<th align=\"left\">",
                    "</th>",
                    isFuelActivated,
                    isElectricActivated,
                    isRegenerationActivated));
            rowsBuilder.append("</tr>")
                       .append("\n");

            for (final ITrip trip : trips) {
                rowsBuilder.append("<tr>");
                rowsBuilder.append(this.buildRow(context,
                        trip,
                        "<td align=\"left\">",
                        "</td>",
                        isFuelActivated,
                        isElectricActivated,
                        isRegenerationActivated));
                rowsBuilder.append("</tr>")
                           .append("\n");
            }

            // Three fills in order: the same string resource for the first two %@ markers, then
            // the rows. A template with fewer markers leaves the later replacements with nothing
            // to replace.
            final List<String> replacements = Arrays.asList(getString(2131954915),
                                                            getString(2131954915),
                                                            rowsBuilder.toString());
            for (final String replacement : replacements) {
                // quoteReplacement stops $ and \ inside values from being read as group
                // references; "%@" itself holds no regex metacharacters.
                htmlContent = htmlContent.replaceFirst("%@", Matcher.quoteReplacement(replacement));
            }
            return htmlContent;

        } catch (final Throwable t) {
            return "";
        } finally {
            // Both streams are closed on success and on the "" path alike, and a close failure
            // throws IOException to the caller.
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * Writes the header into row 0 and one row per trip, in the same column order as buildHeader
     * and buildRow, but with typed cells. Times become date cells; odometers, distance and energy
     * become numbers; everything else becomes labels. Exceptions from jxl or from Double.valueOf
     * propagate to the caller.
     */
    public final void writeSheet(final Context context,
                    final List<ITrip> trips,
                    final WritableSheet sheet,
                    final boolean isFuelActivated,
                    final boolean isElectricActivated,
                    final boolean isRegenerationActivated) throws WriteException {
        // Despite its name, this holds the row index: 0 while the header is written, then the row
        // of the next trip.
        int dataColumns = 0;
        final String[] baseHeader = {
                getString(2131954869),
                getString(2131954882),
                getOdometerUnit(false), // start odometer
                getString(2131954881),
                getString(2131954876),
                getOdometerUnit(true), // end odometer
                getString(2131954875),
                getString(2131955003),
                getDistanceUnit()
        };

        // col advances once per cell, so after the header it equals the number of columns written.
        int col = 0;
        for (final String title : baseHeader) {
            sheet.addCell(new Label(col++, dataColumns, title));
        }

        if (isFuelActivated) {
            sheet.addCell(new Label(col++, dataColumns, getConsumptionUnit()));
        }
        if (isElectricActivated) {
            sheet.addCell(new Label(col++, dataColumns, getString(2131954873)));
        }
        if (isRegenerationActivated) {
            sheet.addCell(new Label(col++, dataColumns, getString(2131954874)));
        }
        sheet.addCell(new Label(col++, dataColumns, getString(2131954870)));
        sheet.addCell(new Label(col++, dataColumns, getString(2131954885)));

        final int columnCount = col;

        // adjust the view of every column that got a header
        for (int i = 0; i < columnCount; i++) {
            // Each header column's view is set to autosize, and the changed view is stored back
            // with setColumnView.
            final CellView style = sheet.getColumnView(i);
            style.setAutosize(true);
            sheet.setColumnView(i, style);
        }
        // Moves to row 1 for the first trip.
        dataColumns++;

        // A fixed pattern, independent of DateTimeFormats; both date columns share this cell
        // format.
        final DateFormat format = new DateFormat("yyyy-MM-dd HH:mm");
        final WritableCellFormat dateFormatter = new WritableCellFormat(format);
        // "#0.0" shows one decimal place. It is applied to distance and consumption values, but
        // not to odometers or to the zero fallbacks.
        final WritableCellFormat numberFormatter = new WritableCellFormat(new NumberFormat("#0.0"));

        for (final ITrip trip : trips) {
            // The column restarts for each trip, while the row index stays in dataColumns.
            col = 0;

            sheet.addCell(new Label(col++, dataColumns, this.categoryLabel(trip)));
            // java.util.Date(long) reads the start time as epoch milliseconds.
            sheet.addCell(new jxl.write.DateTime(col++, dataColumns, new Date(trip.getStartTime()), dateFormatter));
            // Odometers, rounded with precision 0, stay plain numbers without the one-decimal
            // format.
            sheet.addCell(trip.getStartOdometer() != null
                    ? new Number(col++, dataColumns, this.units.roundMeters(trip.getStartOdometer(), 0))
                    : new Number(col++, dataColumns, 0));
            sheet.addCell(new Label(col++, dataColumns, this.startLocation(trip)));
            sheet.addCell(new jxl.write.DateTime(col++, dataColumns, new Date(trip.getEndTime()), dateFormatter));
            sheet.addCell(trip.getEndOdometer() != null
                    ? new Number(col++, dataColumns, this.units.roundMeters(trip.getEndOdometer(), 0))
                    : new Number(col++, dataColumns, 0));
            sheet.addCell(new Label(col++, dataColumns, this.endLocation(trip)));
            // Duration is written as localized text, not as a number.
            sheet.addCell(new Label(col++,
                                  dataColumns,
                                  DateTimeFormats.formatDuration(context, new Duration(trip.getDuration()))));
            Number numberCell;
            if (trip.getDistance() != null) {
                numberCell = new Number(col++, dataColumns, this.units.roundMeters(trip.getDistance(), 3), numberFormatter);
            }
             else {
                numberCell = new Number(col++, dataColumns, 0);
            }
            sheet.addCell(numberCell);
            if (isFuelActivated) {
                // The plain volume text is parsed back into a double; text that Double.valueOf
                // cannot parse throws NumberFormatException.
                numberCell = trip.getFuelConsumption() != null
                        ? new Number(col++, dataColumns,
                        Double.valueOf(this.units.formatVolumePlain(trip.getFuelConsumption(), 3)), numberFormatter)
                        : new Number(col++, dataColumns, 0);
                sheet.addCell(numberCell);
            }
            // A null energy value counts as 0 before rounding with precision 1.
            if (isElectricActivated) {
                final Float electricConsumption = trip.getElectricConsumption() != null
                        ? trip.getElectricConsumption()
                        : 0f;
                numberCell = new Number(col++, dataColumns,
                        this.units.roundKilowattHours(electricConsumption, 1), numberFormatter);
                sheet.addCell(numberCell);
            }
            if (isRegenerationActivated) {
                final Float electricRegeneration = trip.getElectricRegeneration() != null
                        ? trip.getElectricRegeneration()
                        : 0f;
                numberCell = new Number(col++, dataColumns,
                        this.units.roundKilowattHoursAlt(electricRegeneration, 1), numberFormatter);
                sheet.addCell(numberCell);
            }
            sheet.addCell(new Label(col++, dataColumns, nameOrEmpty(trip)));
            sheet.addCell(new Label(col++, dataColumns, notesOrEmpty(trip)));

            // Advances to the next trip's row.
            dataColumns++;

        }
    }

    /**
     * Creates an Excel workbook at outputFile with a single sheet at index 0, fills and writes it,
     * closes it, and returns the sheet. On any failure the workbook is closed if it was created,
     * close errors are ignored, and null is returned. The returned sheet belongs to a workbook
     * that is already closed.
     */
    public WritableSheet exportToSheet(final Context context,
                                     final List<ITrip> trips,
                                     final File outputFile,
                                     final boolean isFuelActivated,
                                     final boolean isElectricActivated,
                                     final boolean isRegenerationActivated) {
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(outputFile);
            // The sheet name is the same string resource the HTML template gets for its first two
            // markers.
            final WritableSheet sheet = workbook.createSheet(getString(2131954915), 0);
            this.writeSheet(context,
                            trips,
                            sheet,
                            isFuelActivated,
                            isElectricActivated,
                            isRegenerationActivated);
            // write puts the cells into the file before close finishes the workbook.
            workbook.write();
            workbook.close();
            return sheet;
        } catch (final Throwable e) {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (final Throwable ignored) {
                    // nothing more can be done here
                }
            }
            return null;
        }
    }

    /**
     * METRIC gets one label, and any other unit system gets the other.
     */
    public final String getDistanceUnit() {
        final UnitSystem unitSystem = this.units.getUnitSystemCompat();
        return this.getString(unitSystem == UnitSystem.METRIC ? 2131954871 : 2131954872);
    }

    /**
     * A missing position shows "-" instead of a location string, in the text and sheet outputs
     * alike.
     */
    public final String startLocation(final ITrip trip) {
        final CarPosition.Position startPosition = trip.getStartPosition();
        return startPosition != null ? startPosition.getLocationString() : "-";
    }

    public final String endLocation(final ITrip trip) {
        final CarPosition.Position endPosition = trip.getEndPosition();
        return endPosition != null ? endPosition.getLocationString() : "-";
    }

    public final String getConsumptionUnit() {
        final UnitSystem unitSystem = this.units.getUnitSystemCompat();
        return this.getString(unitSystem == UnitSystem.METRIC ? 2131954879 : 2131954880);
    }

    /**
     * Chooses among four labels: start or end, each in a metric and a non-metric form; false
     * selects the start label.
     */
    public final String getOdometerUnit(final boolean isEndOdometer) {
        final UnitSystem unitSystem = this.units.getUnitSystemCompat();
        if (isEndOdometer) {
            return this.getString(unitSystem == UnitSystem.METRIC
                    ? 2131954877
                    : 2131954878);
        }
        return this.getString(unitSystem == UnitSystem.METRIC
                ? 2131954883
                : 2131954884);
    }

    /**
     * Resolves through the constructor's context, never through the Context passed to the export
     * methods.
     */
    public final String getString(final int resourceId) {
        return this.context.getString(resourceId);
    }

    /**
     * Personal and business each have their own label, and every other category shares the default
     * one.
     */
    public final String categoryLabel(final ITrip trip) {
        switch (trip.getCategory()) {
            case personal:
                return this.getString(2131954857);
            case business:
                return this.getString(2131954856);
            default:
                return this.getString(2131954858);
        }
    }

    /**
     * Callback that lets buildHeader and buildRow share their column loop, while each decides how
     * a value is wrapped and escaped.
     */
    public interface RowSink {
        void appendValue(Object value);
    }
}
