/*
 * Stores, looks up and removes VehicleTable rows in a SQLite table named Vehicle, where each row
 * holds five nullable text columns and an integer deviceRole. Each VehicleDao method here takes a
 * Kotlin Continuation and passes its work to CoroutinesRoom.execute, so callers suspend while the
 * SQL runs. Writes use insertion adapters or reusable SharedSQLiteStatement objects that the
 * constructor builds once, and each write runs inside an explicit transaction. Reads bind
 * parameters into a pooled RoomSQLiteQuery, map each cursor row to a VehicleTable, and release the
 * cursor and query in finally blocks.
 */
package com.galrebex.vocmosdk.utils.local.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrebex.vocmosdk.utils.local.entities.VehicleTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All six statement fields are tied to the RoomDatabase passed to the constructor, so an instance
 * only ever works against that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDao_Impl implements VehicleDao {
  // Every transaction is opened on this database, and every DAO method hands it to
  // CoroutinesRoom.execute.
  private final RoomDatabase db;

  // Used only by insertVehicle. INSERT OR REPLACE removes any stored row that conflicts on a
  // unique constraint and then writes the new one, so inserting a second vehicle with the same key
  // overwrites the stored values.
  private final EntityInsertionAdapter<VehicleTable> __insertionAdapterOfVehicleTable;

  // Used only by insertVehicles. INSERT OR IGNORE skips a conflicting row and keeps the stored
  // one. For example, re-inserting a stored vehicle with a new carSki changes it through
  // insertVehicle but leaves it unchanged through insertVehicles.
  private final EntityInsertionAdapter<VehicleTable> __insertionAdapterOfVehicleTable_1;

  // Each of the four shared delete statements must be acquired before it is bound and released
  // afterwards, so that the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleByVin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleByVinForUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForUser;

  // Builds every adapter and statement up front. The SQL text is only returned from createQuery
  // when a statement is first acquired, so nothing is compiled here.
  public VehicleDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfVehicleTable = new EntityInsertionAdapter<VehicleTable>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used by bind: userId is 1 and
        // deviceRole is 6. Adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `Vehicle` (`userId`,`vin`,`ecu`,`mobileSki`,`carSki`,`deviceRole`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VehicleTable entity) {
        // Each text field turns Java null into SQL NULL explicitly instead of passing null to
        // bindString. A VehicleTable with no userId, for example, is stored with NULL in column 1.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getVin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVin());
        }
        if (entity.getEcu() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEcu());
        }
        if (entity.getMobileSki() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMobileSki());
        }
        if (entity.getCarSki() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCarSki());
        }
        // deviceRole comes from an int getter, so it is never NULL and is widened to a 64-bit
        // SQLite integer.
        statement.bindLong(6, entity.getDeviceRole());
      }
    };
    // Uses the same columns and the same binding as the REPLACE adapter; only the conflict clause
    // differs. Any column change must therefore be made in both bind methods.
    this.__insertionAdapterOfVehicleTable_1 = new EntityInsertionAdapter<VehicleTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Vehicle` (`userId`,`vin`,`ecu`,`mobileSki`,`carSki`,`deviceRole`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VehicleTable entity) {
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        if (entity.getVin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVin());
        }
        if (entity.getEcu() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEcu());
        }
        if (entity.getMobileSki() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMobileSki());
        }
        if (entity.getCarSki() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCarSki());
        }
        statement.bindLong(6, entity.getDeviceRole());
      }
    };
    this.__preparedStmtOfDeleteVehicleByVin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == like =. NULL never compares equal, so binding a null vin deletes no
        // rows, not even rows whose vin is NULL.
        final String _query = "DELETE  FROM Vehicle WHERE vin ==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVehicleByVinForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is vin and placeholder 2 is userId, so a row is removed only when both
        // columns match.
        final String _query = "DELETE  FROM Vehicle WHERE vin ==? AND userId ==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An unconditional delete that clears every user's vehicles, unlike the userId-filtered
        // statement below.
        final String _query = "DELETE FROM Vehicle";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows for one userId. As with vin, a null userId matches nothing.
        final String _query = "DELETE FROM Vehicle WHERE userId ==?";
        return _query;
      }
    };
  }

  // Returns an empty list because no column needs a type converter: all six map directly to SQLite
  // text or integer values.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns Object and takes a Continuation because it implements a Kotlin suspend function; the
  // returned value is either Unit or a suspension marker. It writes one row with the REPLACE
  // adapter.
  @Override
  public Object insertVehicle(final VehicleTable vehicle,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write that Room runs on its transaction path. The callable
    // still opens and closes its own transaction.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // setTransactionSuccessful is reached only if insert returns. If insert throws,
        // endTransaction in the finally block rolls the row back and the exception reaches the
        // caller's coroutine.
        db.beginTransaction();
        try {
          __insertionAdapterOfVehicleTable.insert(vehicle);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction with the IGNORE adapter. Conflicting rows are
  // skipped and the others are kept, but any other exception rolls back every row from the call.
  // An empty list writes nothing.
  @Override
  public Object insertVehicles(final List<VehicleTable> vehicles,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        db.beginTransaction();
        try {
          // Passing the whole list lets the adapter reuse one compiled statement, binding and
          // executing it once per element.
          __insertionAdapterOfVehicleTable_1.insert(vehicles);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row with the given vin, whatever its userId. deleteVehicleByVinForUser narrows
  // the delete to one user.
  @Override
  public Object deleteVehicleByVin(final String vin, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired and bound before the transaction opens but released in
        // finally, so it is returned for reuse even if execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleByVin.acquire();
        int _argIndex = 1;
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vin);
        }
        db.beginTransaction();
        try {
          // The deleted-row count that executeUpdateDelete returns is discarded, so callers cannot
          // tell whether any vehicle matched.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteVehicleByVin.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the table for all users in one transaction. An already empty table is not an error.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the first row whose vin equals the argument, or null when no row matches. If several
  // users share the vin, which row comes back depends on SQLite's row order.
  @Override
  public Object getVehicleByVin(final String vin,
      final Continuation<? super VehicleTable> continuation) {
    final String _sql = "SELECT * FROM Vehicle WHERE vin ==?";
    // The pooled query must be created with exactly as many arguments as the SQL has placeholders,
    // here 1. It is bound on the caller's thread, before the work is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    // execute cancels this signal when the calling coroutine is cancelled. The false flag means
    // the read is not run as a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleTable>() {
      @Override
      public VehicleTable call() {
        // The trailing false and null turn off cursor copying and pass no cancellation signal to
        // the query call itself.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws, so a schema that lacks one of the six fails here instead of producing partial
          // objects.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "ecu");
          final int _cursorIndexOfMobileSki = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileSki");
          final int _cursorIndexOfCarSki = CursorUtil.getColumnIndexOrThrow(_cursor, "carSki");
          final int _cursorIndexOfDeviceRole = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRole");
          final VehicleTable _result;
          // Only the first row is read. With zero rows the result is null, and any further rows
          // are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpEcu;
            if (_cursor.isNull(_cursorIndexOfEcu)) {
              _tmpEcu = null;
            } else {
              _tmpEcu = _cursor.getString(_cursorIndexOfEcu);
            }
            final String _tmpMobileSki;
            if (_cursor.isNull(_cursorIndexOfMobileSki)) {
              _tmpMobileSki = null;
            } else {
              _tmpMobileSki = _cursor.getString(_cursorIndexOfMobileSki);
            }
            final String _tmpCarSki;
            if (_cursor.isNull(_cursorIndexOfCarSki)) {
              _tmpCarSki = null;
            } else {
              _tmpCarSki = _cursor.getString(_cursorIndexOfCarSki);
            }
            final int _tmpDeviceRole;
            // Read without a null check because VehicleTable takes deviceRole as a primitive int.
            _tmpDeviceRole = _cursor.getInt(_cursorIndexOfDeviceRole);
            _result = new VehicleTable(_tmpUserId,_tmpVin,_tmpEcu,_tmpMobileSki,_tmpCarSki,_tmpDeviceRole);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on every path, including a throw during mapping. It returns the pooled
          // RoomSQLiteQuery for reuse, so the query must not be touched after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Matches on the mobileSki column, not carSki. It returns the first match or null, using the
  // same mapping as getVehicleByVin.
  @Override
  public Object getVehicleByDeviceSki(final String ski,
      final Continuation<? super VehicleTable> continuation) {
    final String _sql = "SELECT * FROM Vehicle WHERE mobileSki ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ski == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ski);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleTable>() {
      @Override
      public VehicleTable call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "ecu");
          final int _cursorIndexOfMobileSki = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileSki");
          final int _cursorIndexOfCarSki = CursorUtil.getColumnIndexOrThrow(_cursor, "carSki");
          final int _cursorIndexOfDeviceRole = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRole");
          final VehicleTable _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpEcu;
            if (_cursor.isNull(_cursorIndexOfEcu)) {
              _tmpEcu = null;
            } else {
              _tmpEcu = _cursor.getString(_cursorIndexOfEcu);
            }
            final String _tmpMobileSki;
            if (_cursor.isNull(_cursorIndexOfMobileSki)) {
              _tmpMobileSki = null;
            } else {
              _tmpMobileSki = _cursor.getString(_cursorIndexOfMobileSki);
            }
            final String _tmpCarSki;
            if (_cursor.isNull(_cursorIndexOfCarSki)) {
              _tmpCarSki = null;
            } else {
              _tmpCarSki = _cursor.getString(_cursorIndexOfCarSki);
            }
            final int _tmpDeviceRole;
            _tmpDeviceRole = _cursor.getInt(_cursorIndexOfDeviceRole);
            _result = new VehicleTable(_tmpUserId,_tmpVin,_tmpEcu,_tmpMobileSki,_tmpCarSki,_tmpDeviceRole);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every stored vehicle across all users, in SQLite's scan order because the query has no
  // ORDER BY.
  @Override
  public Object getAllVehicles(final Continuation<? super List<VehicleTable>> continuation) {
    final String _sql = "SELECT * FROM Vehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VehicleTable>>() {
      @Override
      public List<VehicleTable> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "ecu");
          final int _cursorIndexOfMobileSki = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileSki");
          final int _cursorIndexOfCarSki = CursorUtil.getColumnIndexOrThrow(_cursor, "carSki");
          final int _cursorIndexOfDeviceRole = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRole");
          // Sized from getCount so the list does not need to grow while it fills. An empty table
          // gives an empty list, never null.
          final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances it and ends the
          // loop when the rows run out; with three rows the body runs three times.
          while (_cursor.moveToNext()) {
            final VehicleTable _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpEcu;
            if (_cursor.isNull(_cursorIndexOfEcu)) {
              _tmpEcu = null;
            } else {
              _tmpEcu = _cursor.getString(_cursorIndexOfEcu);
            }
            final String _tmpMobileSki;
            if (_cursor.isNull(_cursorIndexOfMobileSki)) {
              _tmpMobileSki = null;
            } else {
              _tmpMobileSki = _cursor.getString(_cursorIndexOfMobileSki);
            }
            final String _tmpCarSki;
            if (_cursor.isNull(_cursorIndexOfCarSki)) {
              _tmpCarSki = null;
            } else {
              _tmpCarSki = _cursor.getString(_cursorIndexOfCarSki);
            }
            final int _tmpDeviceRole;
            _tmpDeviceRole = _cursor.getInt(_cursorIndexOfDeviceRole);
            _item = new VehicleTable(_tmpUserId,_tmpVin,_tmpEcu,_tmpMobileSki,_tmpCarSki,_tmpDeviceRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The query has no ORDER BY, so the single row returned is whichever row SQLite yields first,
  // not one chosen by any column value. An empty table gives null.
  @Override
  public Object getLastVehicle(final Continuation<? super VehicleTable> continuation) {
    final String _sql = "SELECT * FROM Vehicle LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleTable>() {
      @Override
      public VehicleTable call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "ecu");
          final int _cursorIndexOfMobileSki = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileSki");
          final int _cursorIndexOfCarSki = CursorUtil.getColumnIndexOrThrow(_cursor, "carSki");
          final int _cursorIndexOfDeviceRole = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRole");
          final VehicleTable _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpEcu;
            if (_cursor.isNull(_cursorIndexOfEcu)) {
              _tmpEcu = null;
            } else {
              _tmpEcu = _cursor.getString(_cursorIndexOfEcu);
            }
            final String _tmpMobileSki;
            if (_cursor.isNull(_cursorIndexOfMobileSki)) {
              _tmpMobileSki = null;
            } else {
              _tmpMobileSki = _cursor.getString(_cursorIndexOfMobileSki);
            }
            final String _tmpCarSki;
            if (_cursor.isNull(_cursorIndexOfCarSki)) {
              _tmpCarSki = null;
            } else {
              _tmpCarSki = _cursor.getString(_cursorIndexOfCarSki);
            }
            final int _tmpDeviceRole;
            _tmpDeviceRole = _cursor.getInt(_cursorIndexOfDeviceRole);
            _result = new VehicleTable(_tmpUserId,_tmpVin,_tmpEcu,_tmpMobileSki,_tmpCarSki,_tmpDeviceRole);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes all of one user's vehicles and leaves other users' rows untouched. The statement is
  // bound before the transaction and released in finally, as in the vin delete.
  @Override
  public Object deleteAllForUser(final String userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForUser.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllForUser.release(_stmt);
        }
      }
    }, continuation);
  }

  // Parameters arrive as (userId, vin), but the SQL expects vin first, so binding index 1 receives
  // vin. A caller passing arguments in deleteVehicleByVinForUser's (vin, userId) order would
  // search for the wrong values.
  @Override
  public Object getVehicleByVinForUser(final String userId, final String vin,
      final Continuation<? super VehicleTable> continuation) {
    final String _sql = "SELECT * FROM Vehicle WHERE vin ==? AND userId ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bound in the order the placeholders appear in the query: vin, then userId.
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    // Index 2 belongs to userId. The count of 2 given to acquire above must match these two
    // bindings.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleTable>() {
      @Override
      public VehicleTable call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "ecu");
          final int _cursorIndexOfMobileSki = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileSki");
          final int _cursorIndexOfCarSki = CursorUtil.getColumnIndexOrThrow(_cursor, "carSki");
          final int _cursorIndexOfDeviceRole = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRole");
          final VehicleTable _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpEcu;
            if (_cursor.isNull(_cursorIndexOfEcu)) {
              _tmpEcu = null;
            } else {
              _tmpEcu = _cursor.getString(_cursorIndexOfEcu);
            }
            final String _tmpMobileSki;
            if (_cursor.isNull(_cursorIndexOfMobileSki)) {
              _tmpMobileSki = null;
            } else {
              _tmpMobileSki = _cursor.getString(_cursorIndexOfMobileSki);
            }
            final String _tmpCarSki;
            if (_cursor.isNull(_cursorIndexOfCarSki)) {
              _tmpCarSki = null;
            } else {
              _tmpCarSki = _cursor.getString(_cursorIndexOfCarSki);
            }
            final int _tmpDeviceRole;
            _tmpDeviceRole = _cursor.getInt(_cursorIndexOfDeviceRole);
            _result = new VehicleTable(_tmpUserId,_tmpVin,_tmpEcu,_tmpMobileSki,_tmpCarSki,_tmpDeviceRole);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Takes (vin, userId), the reverse of getVehicleByVinForUser's parameter order. A row is removed
  // only when both columns equal the arguments, so a null for either one deletes nothing.
  @Override
  public Object deleteVehicleByVinForUser(final String vin, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleByVinForUser.acquire();
        // vin is bound first and userId second, matching the placeholder order in the shared
        // statement's SQL.
        int _argIndex = 1;
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vin);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteVehicleByVinForUser.release(_stmt);
        }
      }
    }, continuation);
  }

  // Lists one user's vehicles. A null userId binds NULL and gives an empty list, because == never
  // matches NULL.
  @Override
  public Object getAllVehiclesForUser(final String userId,
      final Continuation<? super List<VehicleTable>> continuation) {
    final String _sql = "SELECT * FROM Vehicle WHERE userId ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VehicleTable>>() {
      @Override
      public List<VehicleTable> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "ecu");
          final int _cursorIndexOfMobileSki = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileSki");
          final int _cursorIndexOfCarSki = CursorUtil.getColumnIndexOrThrow(_cursor, "carSki");
          final int _cursorIndexOfDeviceRole = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRole");
          // Uses the same row mapping as getAllVehicles. With no matching rows the loop never runs
          // and the empty list is returned.
          final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VehicleTable _item;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            final String _tmpEcu;
            if (_cursor.isNull(_cursorIndexOfEcu)) {
              _tmpEcu = null;
            } else {
              _tmpEcu = _cursor.getString(_cursorIndexOfEcu);
            }
            final String _tmpMobileSki;
            if (_cursor.isNull(_cursorIndexOfMobileSki)) {
              _tmpMobileSki = null;
            } else {
              _tmpMobileSki = _cursor.getString(_cursorIndexOfMobileSki);
            }
            final String _tmpCarSki;
            if (_cursor.isNull(_cursorIndexOfCarSki)) {
              _tmpCarSki = null;
            } else {
              _tmpCarSki = _cursor.getString(_cursorIndexOfCarSki);
            }
            final int _tmpDeviceRole;
            _tmpDeviceRole = _cursor.getInt(_cursorIndexOfDeviceRole);
            _item = new VehicleTable(_tmpUserId,_tmpVin,_tmpEcu,_tmpMobileSki,_tmpCarSki,_tmpDeviceRole);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
