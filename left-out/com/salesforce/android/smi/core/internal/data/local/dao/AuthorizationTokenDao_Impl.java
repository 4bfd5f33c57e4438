/*
 * Stores and reads authorization tokens in the DatabaseAuthorizationToken table, where rows are
 * told apart by their isAuthenticated flag, kept as 1 or 0. The constructor builds one SQL adapter
 * for each write shape. Each suspending method hands its work to CoroutinesRoom.execute, which
 * suspends the caller until the callable's result is ready. Every write wraps its adapter call in
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception skips the success
 * mark and the change is rolled back. Deletes and updates match on isAuthenticated alone, so one
 * call affects every row that has that flag.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizationTokenDao_Impl extends AuthorizationTokenDao {
    private final RoomDatabase __db;

    // The insert uses OR IGNORE, so a row that would conflict with an existing one is dropped
    // silently rather than raising an error.
    private final EntityInsertionAdapter<DatabaseAuthorizationToken> __insertionAdapterOfDatabaseAuthorizationToken;

    // Deletes by the entity's isAuthenticated value only; the other fields of the passed object
    // play no part.
    private final EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> __deletionAdapterOfDatabaseAuthorizationToken;

    // Full-row update whose last parameter repeats isAuthenticated, so the flag both picks the
    // target row and is written back unchanged.
    private final EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> __updateAdapterOfDatabaseAuthorizationToken;

    // Partial update from AuthorizationLastEventIdUpdate that writes lastEventId and rewrites
    // isAuthenticated to the same value, leaving jwt and refreshToken as they are.
    private final EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate> __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken;

    // One compiled statement reused across calls; each use must pair acquire with release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserVerificationToken;

    public AuthorizationTokenDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDatabaseAuthorizationToken = new EntityInsertionAdapter<DatabaseAuthorizationToken>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DatabaseAuthorizationToken value) {
                // bindString is called with no null check, so jwt, refreshToken and lastEventId
                // must be non-null here.
                stmt.bindString(1, value.getJwt());
                stmt.bindString(2, value.getRefreshToken());
                stmt.bindString(3, value.getLastEventId());
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the
                // read path's non-zero test.
                _tmp = value.isAuthenticated() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__deletionAdapterOfDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DatabaseAuthorizationToken value) {
                final int _tmp;
                _tmp = value.isAuthenticated() ? 1 : 0;
                stmt.bindLong(1, _tmp);
            }
        };
        this.__updateAdapterOfDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DatabaseAuthorizationToken value) {
                stmt.bindString(1, value.getJwt());
                stmt.bindString(2, value.getRefreshToken());
                stmt.bindString(3, value.getLastEventId());
                final int _tmp;
                _tmp = value.isAuthenticated() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // Example: an object with isAuthenticated true binds 1 to both the SET and the
                // WHERE slot, so it overwrites the row whose flag is 1. If no such row exists,
                // nothing changes and the update returns 0.
                final int _tmp_1;
                _tmp_1 = value.isAuthenticated() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
            }
        };
        this.__updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final AuthorizationLastEventIdUpdate value) {
                // Parameters follow the SQL order: first the SET isAuthenticated value, then
                // lastEventId, then the WHERE isAuthenticated value.
                final int _tmp;
                _tmp = value.isAuthenticated() ? 1 : 0;
                stmt.bindLong(1, _tmp);
                stmt.bindString(2, value.getLastEventId());
                final int _tmp_1;
                _tmp_1 = value.isAuthenticated() ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
            }
        };
        this.__preparedStmtOfDeleteUserVerificationToken = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only rows whose flag is 1, whatever their token values are.
                final String _query = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1";
                return _query;
            }
        };
    }

    @Override
    public Object deleteUserVerificationToken(final Continuation<? super Unit> $completion) {
        // The true argument marks this call as a write that runs in a transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken before the transaction and released in the outer
                // finally, so it goes back for reuse even if the delete or the commit throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserVerificationToken.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // The count of deleted rows is discarded; the caller learns only that the
                        // call finished.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteUserVerificationToken.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object read(final boolean isAuthenticated,
            final Continuation<? super DatabaseAuthorizationToken> $completion) {
        // LIMIT 1 returns just the first matching row if several share the flag.
        final String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = isAuthenticated ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // The cancellation signal lets cancelling the calling coroutine abort a query that is
        // still running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument means the read runs without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseAuthorizationToken>() {
            @Override
            public DatabaseAuthorizationToken call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name because SELECT * leaves their order to the table
                    // definition; a missing column throws rather than reading the wrong field.
                    final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
                    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
                    final int _cursorIndexOfLastEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventId");
                    final int _cursorIndexOfIsAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
                    final DatabaseAuthorizationToken _result;
                    // Only the first row is read. An empty result yields null, so callers must
                    // handle a missing token.
                    if (_cursor.moveToFirst()) {
                        final String _tmpJwt;
                        _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
                        final String _tmpRefreshToken;
                        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                        final String _tmpLastEventId;
                        _tmpLastEventId = _cursor.getString(_cursorIndexOfLastEventId);
                        final boolean _tmpIsAuthenticated;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAuthenticated);
                        // Any non-zero value counts as true.
                        _tmpIsAuthenticated = _tmp != 0;
                        _result = new DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query statement is released after this single run, so each call to read
                    // builds a fresh one.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateLastEventId(final AuthorizationLastEventIdUpdate update,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is 0 when no row has the
                    // given flag.
                    final int _total = __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken.handle(update);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final DatabaseAuthorizationToken obj,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns how many rows with the object's flag were removed, which can be more
                    // than one.
                    final int _total = __deletionAdapterOfDatabaseAuthorizationToken.handle(obj);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final DatabaseAuthorizationToken entity,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Under OR IGNORE, a conflicting insert yields -1 as the row id instead of
                    // throwing.
                    final Long _result = __insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DatabaseAuthorizationToken obj,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // Under UPDATE OR ABORT, a constraint violation throws. That skips
                    // setTransactionSuccessful and rolls the update back.
                    final int _total = __updateAdapterOfDatabaseAuthorizationToken.handle(obj);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final List<? extends DatabaseAuthorizationToken> list,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // All inserts share one transaction. Ids come back in list order, with -1 for
                    // each row that was ignored.
                    final List<Long> _result = __insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(list);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // This DAO needs no type converters, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
