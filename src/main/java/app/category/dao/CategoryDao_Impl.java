/*
 * Maps rows of the category table to Category objects and writes Category changes back, optionally
 * pairing each category with its workout or plan rows. Each public method wraps its database work
 * in a Callable given to CoroutinesRoom.execute, which completes the caller's Continuation with
 * the result. Reads bind arguments into a pooled RoomSQLiteQuery, map cursor columns to
 * constructor arguments and release the query in a finally block. The two relation reads walk the
 * category cursor twice in one transaction: ids go into a LongSparseArray of empty lists, a fetch
 * helper fills those lists with a batched IN query, then the paired objects are built. Writes run
 * through this package's adapter classes inside a transaction.
 */
package app.category.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.CancellationSignal;

import co.garnobex.aion.model.databaseEntity.Category;
import co.garnobex.aion.model.databaseEntity.CategoryWithPlans;
import co.garnobex.aion.model.databaseEntity.CategoryWithWorkouts;
import co.garnobex.aion.model.databaseEntity.Plan;
import co.garnobex.aion.model.databaseEntity.Workout;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.EntityUpsertionAdapter;
import androidx.collection.LongSparseArray;
import androidx.room.util.StringUtil;

/**
 * Holds only final fields set in the constructor; apart from the cached name-update statement,
 * each method acquires its own query and cursor and frees them before returning.
 */
public final class CategoryDao_Impl implements CategoryDao {
    /**
     * The single database used by every query and transaction here; the constructor passes the
     * same instance to each adapter, so adapter writes made inside a callable join the transaction
     * begun on it.
     */
    public final RoomDatabase __db;

    /**
     * Combines the insert adapter with the update adapter; insertCategory calls it so one call
     * either adds a row or rewrites the row that already has the same key.
     */
    public final EntityUpsertionAdapter __upsertionAdapterOfCategory;

    /**
     * Deletes by id only; deleteCategory is its one caller here.
     */
    public final CategoryDeleteAdapter __deleteAdapterOfCategory;

    /**
     * A cached compiled UPDATE for the name column; each acquire in updateName is matched by a
     * release so the cached statement is free for the next call.
     */
    public final CategoryNameUpdateQuery __categoryNameUpdateQuery;

    /**
     * Creates every adapter once per DAO instance so their compiled statements can be reused
     * across calls rather than rebuilt for each one.
     */
    public CategoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__deleteAdapterOfCategory = new CategoryDeleteAdapter(database);
        this.__categoryNameUpdateQuery = new CategoryNameUpdateQuery(database);
        this.__upsertionAdapterOfCategory = new EntityUpsertionAdapter(new CategoryInsertAdapter(database), new CategoryUpdateAdapter(database));
    }

    /**
     * Returns every category whose type equals the argument, in no set order since the SQL has no
     * ORDER BY; an unmatched type gives an empty list.
     */
    @Override
    public final Object getCategoriesByType(final int type,
            Continuation<? super List<Category>> $completion) {
        // acquire takes a query from Room's shared pool with room for one argument; the finally
        // block below returns it with release, after which it must not be touched.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from category where type=? ", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        // Handed to CoroutinesRoom.execute so cancelling the calling coroutine can cancel the
        // running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs the callable without a transaction; a single SELECT reads a consistent set of
        // rows by itself.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                // maybeCopy is false: this cursor is read once, front to back, and closed before
                // the callable returns.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // if any of these six is missing, getColumnIndexOrThrow throws and no partial
                    // list is returned.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "myCategory");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfDefineType = CursorUtil.getColumnIndexOrThrow(_cursor, "defineType");
                    // getCount presizes the list to the row count; zero rows give an empty list,
                    // never null.
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Category _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpMyCategory;
                        final int _tmp;
                        // myCategory is an integer column; any nonzero value becomes true, e.g. 1
                        // or 2 give true and 0 gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfMyCategory);
                        _tmpMyCategory = _tmp != 0;
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final Integer _tmpDefineType;
                        // defineType is nullable; checking isNull first keeps NULL as a null
                        // Integer instead of the 0 that getInt can return for it.
                        if (_cursor.isNull(_cursorIndexOfDefineType)) {
                            _tmpDefineType = null;
                        } else {
                            _tmpDefineType = _cursor.getInt(_cursorIndexOfDefineType);
                        }
                        _item = new Category(_tmpId,_tmpName,_tmpMyCategory,_tmpType,_tmpPosition,_tmpDefineType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the query in finally returns the
                    // pooled query even when mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns categories with type 0 whose defineType equals the argument; the parameter named
     * type is bound to the defineType column, not to the type column.
     */
    @Override
    public final Object getCustomCategories(final int type,
            Continuation<? super List<Category>> $completion) {
        // For example, an argument of 3 selects rows with type 0 and defineType 3; rows with NULL
        // defineType never match an = comparison.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from category where type=0 AND defineType =?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "myCategory");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfDefineType = CursorUtil.getColumnIndexOrThrow(_cursor, "defineType");
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    // Row mapping repeats the block in getCategoriesByType; a change to the
                    // Category columns or constructor must be made in every such block in this
                    // class.
                    while (_cursor.moveToNext()) {
                        final Category _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpMyCategory;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMyCategory);
                        _tmpMyCategory = _tmp != 0;
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final Integer _tmpDefineType;
                        if (_cursor.isNull(_cursorIndexOfDefineType)) {
                            _tmpDefineType = null;
                        } else {
                            _tmpDefineType = _cursor.getInt(_cursorIndexOfDefineType);
                        }
                        _item = new Category(_tmpId,_tmpName,_tmpMyCategory,_tmpType,_tmpPosition,_tmpDefineType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Like getCustomCategories but with type fixed at 1; an argument of 3 selects rows with type 1
     * and defineType 3.
     */
    @Override
    public final Object getDefinedCategories(final int type,
            Continuation<? super List<Category>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from category where type=1 AND defineType =?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "myCategory");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfDefineType = CursorUtil.getColumnIndexOrThrow(_cursor, "defineType");
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Category _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpMyCategory;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMyCategory);
                        _tmpMyCategory = _tmp != 0;
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final Integer _tmpDefineType;
                        if (_cursor.isNull(_cursorIndexOfDefineType)) {
                            _tmpDefineType = null;
                        } else {
                            _tmpDefineType = _cursor.getInt(_cursorIndexOfDefineType);
                        }
                        _item = new Category(_tmpId,_tmpName,_tmpMyCategory,_tmpType,_tmpPosition,_tmpDefineType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks up one category by both id and type; a row with the right id but another type is not
     * returned.
     */
    @Override
    public final Object getCategory(final long id, final int type,
            Continuation<? super Category> $completion) {
        // Slot 1 takes type and slot 2 takes id, in the order the placeholders appear in the SQL;
        // swapping the binds would search the wrong columns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from category where type=? AND id=?", 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new Callable<Category>() {
            @Override
            public Category call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "myCategory");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfDefineType = CursorUtil.getColumnIndexOrThrow(_cursor, "defineType");
                    final Category _result;
                    // Only the first row is mapped; with no match the result is null, so callers
                    // must handle a null Category.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpMyCategory;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMyCategory);
                        _tmpMyCategory = _tmp != 0;
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final Integer _tmpDefineType;
                        if (_cursor.isNull(_cursorIndexOfDefineType)) {
                            _tmpDefineType = null;
                        } else {
                            _tmpDefineType = _cursor.getInt(_cursorIndexOfDefineType);
                        }
                        _result = new Category(_tmpId,_tmpName,_tmpMyCategory,_tmpType,_tmpPosition,_tmpDefineType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns each category of the given type, ordered by ascending id, with the list of workouts
     * whose categoryId equals that category's id.
     */
    @Override
    public final Object getCategoriesWithWorkouts(final int type,
            Continuation<? super List<CategoryWithWorkouts>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from category where type=? order by id asc", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // true runs the callable through Room's transaction path; with the explicit transaction
        // below, the category query and the workout query run inside one transaction and see the
        // same committed data.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal,
                new Callable<List<CategoryWithWorkouts>>() {
            @Override
            public List<CategoryWithWorkouts> call() throws Exception {
                // c(), r() and m() begin the transaction, mark it successful and end it
                __db.beginTransaction();
                try {
                    // maybeCopy is true here; the cursor stays open across the workout query and
                    // is walked twice, and true lets DBUtil return a copied cursor rather than the
                    // live one.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfMyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "myCategory");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfDefineType = CursorUtil.getColumnIndexOrThrow(_cursor, "defineType");
                        // Keys are category ids and values the lists the fetch helper fills;
                        // LongSparseArray stores long keys without boxing and keeps them sorted.
                        final LongSparseArray<ArrayList<Workout>> _collectionWorkouts = new LongSparseArray<ArrayList<Workout>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            // First pass: one empty list per distinct id, reused if an id repeats.
                            // A category with no workouts keeps its empty list, which the second
                            // pass then attaches.
                            ArrayList<Workout> _tmpWorkoutsCollection = _collectionWorkouts.get(_tmpKey, null);
                            if (_tmpWorkoutsCollection == null) {
                                _tmpWorkoutsCollection = new ArrayList<Workout>();
                                _collectionWorkouts.put(_tmpKey, _tmpWorkoutsCollection);
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // at row 0; without this the cursor sits after the last row and the result
                        // would be empty.
                        _cursor.moveToPosition(-1);
                        // Must run between the two passes: it queries only the ids already in the
                        // map and fills their lists, which the second pass then reads.
                        __fetchRelationshipworkoutAscomCoGarnobexAionModelDatabaseEntityWorkout(_collectionWorkouts);
                        final List<CategoryWithWorkouts> _result = new ArrayList<CategoryWithWorkouts>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CategoryWithWorkouts _item;
                            final Category _tmpCategory;
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final boolean _tmpMyCategory;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfMyCategory);
                            _tmpMyCategory = _tmp != 0;
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            final int _tmpPosition;
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                            final Integer _tmpDefineType;
                            if (_cursor.isNull(_cursorIndexOfDefineType)) {
                                _tmpDefineType = null;
                            } else {
                                _tmpDefineType = _cursor.getInt(_cursorIndexOfDefineType);
                            }
                            _tmpCategory = new Category(_tmpId,_tmpName,_tmpMyCategory,_tmpType,_tmpPosition,_tmpDefineType);
                            final ArrayList<Workout> _tmpWorkoutsCollection_1;
                            final long _tmpKey_1;
                            // The id is read again to find this row's list; the null fallback
                            // gives a fresh empty list, so every CategoryWithWorkouts gets a
                            // non-null list.
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpWorkoutsCollection_1 = _collectionWorkouts.get(_tmpKey_1, null);
                            _item = new CategoryWithWorkouts(_tmpCategory,(_tmpWorkoutsCollection_1 != null ? _tmpWorkoutsCollection_1 : new ArrayList<Workout>()));
                            _result.add(_item);
                        }
                        // Marked successful only after every row is mapped; if anything above
                        // throws, endTransaction runs without the mark and the transaction is
                        // rolled back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    // The outer finally ends the transaction even if the query or the inner
                    // finally throws; it runs after the cursor is closed and the query released.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns each category of the given type, ordered by ascending id, with the plans whose
     * categoryId equals its id; the steps mirror getCategoriesWithWorkouts.
     */
    @Override
    public final Object getCategoriesWithPlans(final int type,
            Continuation<? super List<CategoryWithPlans>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from category where type=? order by id asc", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs in a transaction for the same reason as the workouts read: the category query and
        // the plan query must see the same data.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal,
                new Callable<List<CategoryWithPlans>>() {
            @Override
            public List<CategoryWithPlans> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfMyCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "myCategory");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfDefineType = CursorUtil.getColumnIndexOrThrow(_cursor, "defineType");
                        final LongSparseArray<ArrayList<Plan>> _collectionPlans = new LongSparseArray<ArrayList<Plan>>();
                        // First pass builds one empty plan list per distinct category id;
                        // categories without plans end up with an empty list.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<Plan> _tmpPlansCollection = _collectionPlans.get(_tmpKey, null);
                            if (_tmpPlansCollection == null) {
                                _tmpPlansCollection = new ArrayList<Plan>();
                                _collectionPlans.put(_tmpKey, _tmpPlansCollection);
                            }
                        }
                        // Rewind before the fetch and the second pass; removing it would make the
                        // second loop read nothing.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place; the second pass reads them back through the
                        // same map.
                        __fetchRelationshipplanAscomCoGarnobexAionModelDatabaseEntityPlan(_collectionPlans);
                        final List<CategoryWithPlans> _result = new ArrayList<CategoryWithPlans>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CategoryWithPlans _item;
                            final Category _tmpCategory;
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final boolean _tmpMyCategory;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfMyCategory);
                            _tmpMyCategory = _tmp != 0;
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            final int _tmpPosition;
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                            final Integer _tmpDefineType;
                            if (_cursor.isNull(_cursorIndexOfDefineType)) {
                                _tmpDefineType = null;
                            } else {
                                _tmpDefineType = _cursor.getInt(_cursorIndexOfDefineType);
                            }
                            _tmpCategory = new Category(_tmpId,_tmpName,_tmpMyCategory,_tmpType,_tmpPosition,_tmpDefineType);
                            final ArrayList<Plan> _tmpPlansCollection_1;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            _tmpPlansCollection_1 = _collectionPlans.get(_tmpKey_1, null);
                            // The fallback keeps the plan list non-null, matching the workouts
                            // read.
                            _item = new CategoryWithPlans(_tmpCategory,(_tmpPlansCollection_1 != null ? _tmpPlansCollection_1 : new ArrayList<Plan>()));
                            _result.add(_item);
                        }
                        // Must stay after the loop so a failure while mapping leaves the
                        // transaction unmarked and rolled back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts the category, or updates it when the insert clashes with an existing row, and
     * returns the Long from the upsert adapter.
     */
    @Override
    public final Object insertCategory(final Category category, Continuation<? super Long> $completion) {
        // This overload of CoroutinesRoom.execute takes no CancellationSignal; true runs the
        // callable on Room's transaction path.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction keeps a failed insert and the update that follows it together,
                // so an error in either leaves the table as it was.
                __db.beginTransaction();
                try {
                    final EntityUpsertionAdapter _upsertionAdapter = __upsertionAdapterOfCategory;
                    long _result;
                    // an insert that clashes with an existing row updates it instead and yields -1
                    _result = _upsertionAdapter.upsertAndReturnId(category);
                    __db.setTransactionSuccessful();
                    // For a fresh insert the value is the new row id, e.g. a Category with id 0
                    // gets a key chosen by the database (see CategoryInsertAdapter) and that key
                    // is returned.
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the row whose id equals item's id; no other field of item is compared.
     */
    @Override
    public final Object deleteCategory(final Category item, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of deleted rows, which is dropped here, so
                    // deleting an id that has no row finishes without error.
                    __deleteAdapterOfCategory.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Renames the category with the given id; other columns are left as they are.
     */
    @Override
    public final Object updateName(final long id, final String name, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is bound outside the transaction and executed inside it;
                // the release in the finally below frees the cached statement for the next call
                // even when the update throws.
                final SupportSQLiteStatement _stmt = __categoryNameUpdateQuery.acquire();
                int _argIndex = 1;
                // A null name is bound as SQL NULL, so updateName(5, null) clears the name of
                // category 5.
                if (name == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, name);
                }
                // Slot 2 is the id in the WHERE clause, after the name in slot 1, matching the
                // placeholder order in CategoryNameUpdateQuery.
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    // The count of changed rows is not checked, so an id with no row changes
                    // nothing and raises no error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __categoryNameUpdateQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Fills the lists in _map with workout rows whose categoryId is one of its keys; it adds no
     * keys, and both callers here run it inside their own transaction.
     */
    public final void __fetchRelationshipworkoutAscomCoGarnobexAionModelDatabaseEntityWorkout(
            final LongSparseArray<ArrayList<Workout>> _map) {
        // An empty map returns at once, since the query below would otherwise end in an empty IN
        // () list.
        if (_map.size() == 0) {
            return;
        }
        // larger key sets are queried in chunks of at most 999 bind parameters
        if (_map.size() > 999) {
            // For example, 2500 keys give three recursive calls with 999, 999 and 502 keys. Each
            // chunk holds the caller's own list objects, so rows added during a chunk land in the
            // caller's map, and since each chunk has at most 999 keys the recursion goes one level
            // deep. 999 is SQLite's long-standing default limit on host parameters per statement.
            LongSparseArray<ArrayList<Workout>> _tmpInnerMap = new LongSparseArray<ArrayList<Workout>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipworkoutAscomCoGarnobexAionModelDatabaseEntityWorkout(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Workout>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; when the size is an exact multiple of 999, _tmpIndex
            // is 0 here and nothing more is queried, e.g. 1998 keys make two full calls and no
            // third.
            if (_tmpIndex > 0) {
                __fetchRelationshipworkoutAscomCoGarnobexAionModelDatabaseEntityWorkout(_tmpInnerMap);
            }
            return;
        }
        // The columns are listed explicitly, so the fixed indexes below (0 to 26) follow this
        // order; adding, removing or moving a column here means renumbering those indexes and the
        // Workout constructor arguments.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`categoryId`,`planeId`,`name`,`autoName`,`volume`,`displayType`,`preventScreenLock`,`reminder`,`doNotDisturb`,`airPlaneMode`,`vibration`,`mute`,`shortDescription`,`image`,`duration`,`lastTimeStarted`,`finishAlert`,`finishAlertSoundName`,`finishAlertUri`,`actType`,`type`,`executed`,`completed`,`shared`,`edited`,`duplicated` FROM `workout` WHERE `categoryId` IN (");
        final int _inputSize = _map.size();
        // Adds one ? per key, comma separated, e.g. 3 keys give IN (?,?,?); the SQL has no other
        // parameters, so the argument count equals the key count.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in keyAt order, which is ascending by id, into slots 1 to n.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // No transaction is begun here; the query runs inside the one the calling read already
        // holds.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 when the column is absent; the method then returns with
            // every list left empty instead of throwing.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Positions come from the SELECT list above rather than a lookup by name, because that
            // list is built in this method and its order is known.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCategoryId = 1;
            final int _cursorIndexOfPlaneId = 2;
            final int _cursorIndexOfName = 3;
            final int _cursorIndexOfAutoName = 4;
            final int _cursorIndexOfVolume = 5;
            final int _cursorIndexOfDisplayType = 6;
            final int _cursorIndexOfPreventScreenLock = 7;
            final int _cursorIndexOfReminder = 8;
            final int _cursorIndexOfDoNotDisturb = 9;
            final int _cursorIndexOfAirPlaneMode = 10;
            final int _cursorIndexOfVibration = 11;
            final int _cursorIndexOfMute = 12;
            final int _cursorIndexOfShortDescription = 13;
            final int _cursorIndexOfImage = 14;
            final int _cursorIndexOfDuration = 15;
            final int _cursorIndexOfLastTimeStarted = 16;
            final int _cursorIndexOfFinishAlert = 17;
            final int _cursorIndexOfFinishAlertSoundName = 18;
            final int _cursorIndexOfFinishAlertUri = 19;
            final int _cursorIndexOfActType = 20;
            final int _cursorIndexOfType = 21;
            final int _cursorIndexOfExecuted = 22;
            final int _cursorIndexOfCompleted = 23;
            final int _cursorIndexOfShared = 24;
            final int _cursorIndexOfEdited = 25;
            final int _cursorIndexOfDuplicated = 26;
            while (_cursor.moveToNext()) {
                // Each row is routed by categoryId to its category's list; a key not in the map
                // gives null and the row is skipped. The SQL has no ORDER BY, so workout order
                // inside a list is whatever order SQLite returns.
                final ArrayList<Workout> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final Workout _item_1;
                    final String _tmpId;
                    // The workout id is read as text; NULL becomes null.
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final Long _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                    }
                    final String _tmpPlaneId;
                    if (_cursor.isNull(_cursorIndexOfPlaneId)) {
                        _tmpPlaneId = null;
                    } else {
                        _tmpPlaneId = _cursor.getString(_cursorIndexOfPlaneId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpAutoName;
                    if (_cursor.isNull(_cursorIndexOfAutoName)) {
                        _tmpAutoName = null;
                    } else {
                        _tmpAutoName = _cursor.getString(_cursorIndexOfAutoName);
                    }
                    final int _tmpVolume;
                    _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                    final int _tmpDisplayType;
                    _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                    final boolean _tmpPreventScreenLock;
                    final int _tmp;
                    // Six flag columns are integers mapped with nonzero meaning true; unlike
                    // finishAlert they are not checked for NULL first.
                    _tmp = _cursor.getInt(_cursorIndexOfPreventScreenLock);
                    _tmpPreventScreenLock = _tmp != 0;
                    final boolean _tmpReminder;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
                    _tmpReminder = _tmp_1 != 0;
                    final boolean _tmpDoNotDisturb;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
                    _tmpDoNotDisturb = _tmp_2 != 0;
                    final boolean _tmpAirPlaneMode;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfAirPlaneMode);
                    _tmpAirPlaneMode = _tmp_3 != 0;
                    final boolean _tmpVibration;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVibration);
                    _tmpVibration = _tmp_4 != 0;
                    final boolean _tmpMute;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfMute);
                    _tmpMute = _tmp_5 != 0;
                    final String _tmpShortDescription;
                    if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                        _tmpShortDescription = null;
                    } else {
                        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                    }
                    final String _tmpImage;
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final long _tmpDuration;
                    _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                    final long _tmpLastTimeStarted;
                    _tmpLastTimeStarted = _cursor.getLong(_cursorIndexOfLastTimeStarted);
                    final Boolean _tmpFinishAlert;
                    final Integer _tmp_6;
                    // finishAlert is three-state: NULL stays null, 0 becomes false and any other
                    // value, e.g. 1, becomes true.
                    if (_cursor.isNull(_cursorIndexOfFinishAlert)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfFinishAlert);
                    }
                    if (_tmp_6 == null) {
                        _tmpFinishAlert = null;
                    } else {
                        _tmpFinishAlert = _tmp_6 != 0;
                    }
                    final String _tmpFinishAlertSoundName;
                    if (_cursor.isNull(_cursorIndexOfFinishAlertSoundName)) {
                        _tmpFinishAlertSoundName = null;
                    } else {
                        _tmpFinishAlertSoundName = _cursor.getString(_cursorIndexOfFinishAlertSoundName);
                    }
                    final String _tmpFinishAlertUri;
                    if (_cursor.isNull(_cursorIndexOfFinishAlertUri)) {
                        _tmpFinishAlertUri = null;
                    } else {
                        _tmpFinishAlertUri = _cursor.getString(_cursorIndexOfFinishAlertUri);
                    }
                    // The integer columns from actType to duplicated are nullable and map NULL to
                    // a null Integer rather than 0.
                    final Integer _tmpActType;
                    if (_cursor.isNull(_cursorIndexOfActType)) {
                        _tmpActType = null;
                    } else {
                        _tmpActType = _cursor.getInt(_cursorIndexOfActType);
                    }
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    final Integer _tmpExecuted;
                    if (_cursor.isNull(_cursorIndexOfExecuted)) {
                        _tmpExecuted = null;
                    } else {
                        _tmpExecuted = _cursor.getInt(_cursorIndexOfExecuted);
                    }
                    final Integer _tmpCompleted;
                    if (_cursor.isNull(_cursorIndexOfCompleted)) {
                        _tmpCompleted = null;
                    } else {
                        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
                    }
                    final Integer _tmpShared;
                    if (_cursor.isNull(_cursorIndexOfShared)) {
                        _tmpShared = null;
                    } else {
                        _tmpShared = _cursor.getInt(_cursorIndexOfShared);
                    }
                    final Integer _tmpEdited;
                    if (_cursor.isNull(_cursorIndexOfEdited)) {
                        _tmpEdited = null;
                    } else {
                        _tmpEdited = _cursor.getInt(_cursorIndexOfEdited);
                    }
                    final Integer _tmpDuplicated;
                    if (_cursor.isNull(_cursorIndexOfDuplicated)) {
                        _tmpDuplicated = null;
                    } else {
                        _tmpDuplicated = _cursor.getInt(_cursorIndexOfDuplicated);
                    }
                    // The 27 values are passed in the order of the SELECT columns, which must
                    // match the Workout constructor's parameter order.
                    _item_1 = new Workout(_tmpId,_tmpCategoryId,_tmpPlaneId,_tmpName,_tmpAutoName,_tmpVolume,_tmpDisplayType,_tmpPreventScreenLock,_tmpReminder,_tmpDoNotDisturb,_tmpAirPlaneMode,_tmpVibration,_tmpMute,_tmpShortDescription,_tmpImage,_tmpDuration,_tmpLastTimeStarted,_tmpFinishAlert,_tmpFinishAlertSoundName,_tmpFinishAlertUri,_tmpActType,_tmpType,_tmpExecuted,_tmpCompleted,_tmpShared,_tmpEdited,_tmpDuplicated);
                    // The list belongs to the caller's map, so the workout reaches the caller with
                    // no copy back.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed in finally so the cursor is freed on every path, including the early return
            // when categoryId is missing.
            _cursor.close();
        }
    }

    /**
     * Same batching, binding and routing as the workout helper, for plan rows; it fills _map's
     * lists in place and adds no keys.
     */
    public final void __fetchRelationshipplanAscomCoGarnobexAionModelDatabaseEntityPlan(
            final LongSparseArray<ArrayList<Plan>> _map) {
        if (_map.size() == 0) {
            return;
        }
        // larger key sets are queried in chunks of at most 999 bind parameters
        if (_map.size() > 999) {
            // Chunks of at most 999 keys are fed back into this method, each holding the caller's
            // list objects, e.g. 1500 keys give calls with 999 and 501.
            LongSparseArray<ArrayList<Plan>> _tmpInnerMap = new LongSparseArray<ArrayList<Plan>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipplanAscomCoGarnobexAionModelDatabaseEntityPlan(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Plan>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipplanAscomCoGarnobexAionModelDatabaseEntityPlan(_tmpInnerMap);
            }
            return;
        }
        // 28 columns in a different order from the workout query: lastTimeStarted sits at 13,
        // before shortDescription and image, and level and autoNumbering have no workout
        // counterpart, so the indexes below are not interchangeable with the workout ones.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`categoryId`,`name`,`targetWorkoutId`,`volume`,`keyword`,`displayType`,`preventScreenLock`,`reminder`,`doNotDisturb`,`airPlaneMode`,`vibration`,`mute`,`lastTimeStarted`,`shortDescription`,`image`,`level`,`finishAlert`,`finishAlertSoundName`,`finishAlertUri`,`autoNumbering`,`actType`,`type`,`executed`,`completed`,`shared`,`edited`,`duplicated` FROM `plan` WHERE `categoryId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
            // If categoryId is absent the method returns, leaving every plan list empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCategoryId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfTargetWorkoutId = 3;
            final int _cursorIndexOfVolume = 4;
            final int _cursorIndexOfKeyword = 5;
            final int _cursorIndexOfDisplayType = 6;
            final int _cursorIndexOfPreventScreenLock = 7;
            final int _cursorIndexOfReminder = 8;
            final int _cursorIndexOfDoNotDisturb = 9;
            final int _cursorIndexOfAirPlaneMode = 10;
            final int _cursorIndexOfVibration = 11;
            final int _cursorIndexOfMute = 12;
            final int _cursorIndexOfLastTimeStarted = 13;
            final int _cursorIndexOfShortDescription = 14;
            final int _cursorIndexOfImage = 15;
            final int _cursorIndexOfLevel = 16;
            final int _cursorIndexOfFinishAlert = 17;
            final int _cursorIndexOfFinishAlertSoundName = 18;
            final int _cursorIndexOfFinishAlertUri = 19;
            final int _cursorIndexOfAutoNumbering = 20;
            final int _cursorIndexOfActType = 21;
            final int _cursorIndexOfType = 22;
            final int _cursorIndexOfExecuted = 23;
            final int _cursorIndexOfCompleted = 24;
            final int _cursorIndexOfShared = 25;
            final int _cursorIndexOfEdited = 26;
            final int _cursorIndexOfDuplicated = 27;
            while (_cursor.moveToNext()) {
                // Rows go to the list of their categoryId; ids outside the map are skipped, and
                // plan order within a list is not fixed by the SQL.
                final ArrayList<Plan> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final Plan _item_1;
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final Long _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpTargetWorkoutId;
                    if (_cursor.isNull(_cursorIndexOfTargetWorkoutId)) {
                        _tmpTargetWorkoutId = null;
                    } else {
                        _tmpTargetWorkoutId = _cursor.getString(_cursorIndexOfTargetWorkoutId);
                    }
                    final int _tmpVolume;
                    _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
                    final String _tmpKeyword;
                    if (_cursor.isNull(_cursorIndexOfKeyword)) {
                        _tmpKeyword = null;
                    } else {
                        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                    }
                    final int _tmpDisplayType;
                    _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
                    final boolean _tmpPreventScreenLock;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfPreventScreenLock);
                    _tmpPreventScreenLock = _tmp != 0;
                    final boolean _tmpReminder;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfReminder);
                    _tmpReminder = _tmp_1 != 0;
                    final boolean _tmpDoNotDisturb;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfDoNotDisturb);
                    _tmpDoNotDisturb = _tmp_2 != 0;
                    final boolean _tmpAirPlaneMode;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfAirPlaneMode);
                    _tmpAirPlaneMode = _tmp_3 != 0;
                    final boolean _tmpVibration;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfVibration);
                    _tmpVibration = _tmp_4 != 0;
                    final boolean _tmpMute;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfMute);
                    _tmpMute = _tmp_5 != 0;
                    final long _tmpLastTimeStarted;
                    _tmpLastTimeStarted = _cursor.getLong(_cursorIndexOfLastTimeStarted);
                    final String _tmpShortDescription;
                    if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                        _tmpShortDescription = null;
                    } else {
                        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                    }
                    final String _tmpImage;
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final int _tmpLevel;
                    _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                    final Boolean _tmpFinishAlert;
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfFinishAlert)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfFinishAlert);
                    }
                    if (_tmp_6 == null) {
                        _tmpFinishAlert = null;
                    } else {
                        _tmpFinishAlert = _tmp_6 != 0;
                    }
                    final String _tmpFinishAlertSoundName;
                    if (_cursor.isNull(_cursorIndexOfFinishAlertSoundName)) {
                        _tmpFinishAlertSoundName = null;
                    } else {
                        _tmpFinishAlertSoundName = _cursor.getString(_cursorIndexOfFinishAlertSoundName);
                    }
                    final String _tmpFinishAlertUri;
                    if (_cursor.isNull(_cursorIndexOfFinishAlertUri)) {
                        _tmpFinishAlertUri = null;
                    } else {
                        _tmpFinishAlertUri = _cursor.getString(_cursorIndexOfFinishAlertUri);
                    }
                    // autoNumbering is three-state like finishAlert: NULL stays null, 0 is false,
                    // any other value is true.
                    final Boolean _tmpAutoNumbering;
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfAutoNumbering)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfAutoNumbering);
                    }
                    if (_tmp_7 == null) {
                        _tmpAutoNumbering = null;
                    } else {
                        _tmpAutoNumbering = _tmp_7 != 0;
                    }
                    final Integer _tmpActType;
                    if (_cursor.isNull(_cursorIndexOfActType)) {
                        _tmpActType = null;
                    } else {
                        _tmpActType = _cursor.getInt(_cursorIndexOfActType);
                    }
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    final Integer _tmpExecuted;
                    if (_cursor.isNull(_cursorIndexOfExecuted)) {
                        _tmpExecuted = null;
                    } else {
                        _tmpExecuted = _cursor.getInt(_cursorIndexOfExecuted);
                    }
                    final Integer _tmpCompleted;
                    if (_cursor.isNull(_cursorIndexOfCompleted)) {
                        _tmpCompleted = null;
                    } else {
                        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
                    }
                    final Integer _tmpShared;
                    if (_cursor.isNull(_cursorIndexOfShared)) {
                        _tmpShared = null;
                    } else {
                        _tmpShared = _cursor.getInt(_cursorIndexOfShared);
                    }
                    final Integer _tmpEdited;
                    if (_cursor.isNull(_cursorIndexOfEdited)) {
                        _tmpEdited = null;
                    } else {
                        _tmpEdited = _cursor.getInt(_cursorIndexOfEdited);
                    }
                    final Integer _tmpDuplicated;
                    if (_cursor.isNull(_cursorIndexOfDuplicated)) {
                        _tmpDuplicated = null;
                    } else {
                        _tmpDuplicated = _cursor.getInt(_cursorIndexOfDuplicated);
                    }
                    // The 28 values follow the SELECT column order and must match the Plan
                    // constructor's parameter order.
                    _item_1 = new Plan(_tmpId,_tmpCategoryId,_tmpName,_tmpTargetWorkoutId,_tmpVolume,_tmpKeyword,_tmpDisplayType,_tmpPreventScreenLock,_tmpReminder,_tmpDoNotDisturb,_tmpAirPlaneMode,_tmpVibration,_tmpMute,_tmpLastTimeStarted,_tmpShortDescription,_tmpImage,_tmpLevel,_tmpFinishAlert,_tmpFinishAlertSoundName,_tmpFinishAlertUri,_tmpAutoNumbering,_tmpActType,_tmpType,_tmpExecuted,_tmpCompleted,_tmpShared,_tmpEdited,_tmpDuplicated);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closes the cursor on every path, including the early return when categoryId is
            // missing.
            _cursor.close();
        }
    }
}
