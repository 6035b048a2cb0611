/*
 * Builds and opens a SQLite database through Room with seven tables: interval, instruction,
 * workout, category, reminder, exercise and plan. It also hands out one shared DAO object per
 * table group. createOpenHelper wraps a RoomOpenHelper delegate that creates the tables on a fresh
 * file, checks an existing file's columns against the expected layout, and on open stores the
 * database handle and starts change tracking. The seven DAO accessors share a double-checked lock
 * on this, so each DAO is built at most once per database object and receives this database as its
 * constructor argument. clearAllTables empties every table in one transaction, then checkpoints
 * and compacts the file.
 */
package co.garnobex.aion.di.database;

import app.category.dao.CategoryDao;
import app.category.dao.CategoryDao_Impl;
import app.category.dao.ExerciseDao;
import app.category.dao.ExerciseDaoImpl;
import app.category.dao.InstructionDao;
import app.category.dao.InstructionDaoImpl;
import app.category.dao.IntervalDao;
import app.category.dao.IntervalDaoImpl;
import app.category.dao.PlanDao;
import app.category.dao.ReminderDao;
import app.category.dao.ReminderDaoImpl;
import app.category.dao.PlanDaoContract;
import app.category.dao.WorkoutDaoImpl;
import app.category.dao.WorkoutRepository;

import androidx.room.util.DBUtil;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database whose table layout is fixed in three places that must agree: the CREATE
 * statements, the expected column maps in onValidateSchema, and the table list given to the
 * invalidation tracker.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
    /**
     * The cached DAO fields are volatile so a thread that reads one without the lock sees a fully
     * built object; each field is written only inside synchronized (this) in its accessor.
     */
    public volatile IntervalDaoImpl cachedIntervalDao;

    public volatile InstructionDaoImpl cachedInstructionDao;

    /**
     * Holds the WorkoutDaoImpl returned by workoutRepository(); it stays null until that method is
     * first called.
     */
    public volatile WorkoutDaoImpl cachedWorkoutRepository;

    public volatile ReminderDaoImpl cachedReminderDao;

    public volatile ExerciseDaoImpl cachedExerciseDao;

    public volatile CategoryDao_Impl cachedCategoryDao;

    /**
     * Holds the PlanDao instance returned by planDao(); workoutRepository() keeps its object in
     * cachedWorkoutRepository instead.
     */
    public volatile PlanDao cachedWorkoutDao;

    /**
     * The two empty maps mean no shadow tables and no views are tracked, so only the seven listed
     * base tables can raise change notifications. A table added to createAllTables but not to this
     * list would never notify observers of its writes.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "interval",
                "instruction","workout","category","reminder","exercise","plan");
    }

    /**
     * Assembles the open helper. The delegate is told it is schema version 1, and the identity
     * hash passed after it must match the value written into room_master_table, which
     * RoomOpenHelper checks on every open.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1
        final RoomOpenHelper delegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Called only when the file has no schema yet. Each column's type and NOT NULL flag
            // here must match its TableInfo.Column entry in onValidateSchema, or a later open of
            // the same file fails validation.
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                final SupportSQLiteDatabase db = _db;
                // The interval table keys on a text id. Its `type` column is TEXT, while `type` in
                // instruction, workout, category and plan is INTEGER. tenSecondsRemainedTime is
                // the only nullable INTEGER here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `interval` (`id` TEXT NOT NULL, `workoutId` TEXT, `parentId` TEXT, `grandParentId` TEXT, `name` TEXT, `duration` INTEGER NOT NULL, `repsAlert` INTEGER NOT NULL, `repsAlertSoundName` TEXT, `repsAlertSoundUri` TEXT, `color` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `type` TEXT, `autoStart` INTEGER NOT NULL, `startAlert` INTEGER NOT NULL, `startAlertType` INTEGER NOT NULL, `startAlertSoundName` TEXT, `startAlertSoundUri` TEXT, `midAlert` INTEGER NOT NULL, `midAlertSoundName` TEXT, `midAlertSoundUri` TEXT, `periodicAlert` INTEGER NOT NULL, `periodicAlertEnabled` INTEGER NOT NULL, `periodicAlertSoundName` TEXT, `periodicAlertSoundUri` TEXT, `tenSecondsRemained` INTEGER NOT NULL, `tenSecondsRemainedSoundName` TEXT, `tenSecondsRemainedSoundUri` TEXT, `tenSecondsRemainedTime` INTEGER, `finishingAlert` INTEGER NOT NULL, `finishingAlertSoundName` TEXT, `finishingAlertSoundUri` TEXT, `ignoreLast` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `instruction` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL, `planeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `workout` (`id` TEXT NOT NULL, `categoryId` INTEGER, `planeId` TEXT, `name` TEXT, `autoName` TEXT, `volume` INTEGER NOT NULL, `displayType` INTEGER NOT NULL, `preventScreenLock` INTEGER NOT NULL, `reminder` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `airPlaneMode` INTEGER NOT NULL, `vibration` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `shortDescription` TEXT, `image` TEXT, `duration` INTEGER NOT NULL, `lastTimeStarted` INTEGER NOT NULL, `finishAlert` INTEGER, `finishAlertSoundName` TEXT, `finishAlertUri` TEXT, `actType` INTEGER, `type` INTEGER, `executed` INTEGER, `completed` INTEGER, `shared` INTEGER, `edited` INTEGER, `duplicated` INTEGER, PRIMARY KEY(`id`))");
                // category is the only table with a numeric key. Because of AUTOINCREMENT, SQLite
                // assigns ids that never reuse a deleted row's value. workout.categoryId and
                // plan.categoryId are INTEGER, the same type as this key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `myCategory` INTEGER NOT NULL, `type` INTEGER NOT NULL, `position` INTEGER NOT NULL, `defineType` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` TEXT NOT NULL, `workoutId` TEXT, `planeId` TEXT, `time` TEXT, `ringtoneName` TEXT, `ringtoneUri` TEXT, `vibration` INTEGER NOT NULL, `repeatEnabled` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`id` TEXT NOT NULL, `name` TEXT, `workoutId` TEXT, `intervalId` TEXT, `reps` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `plan` (`id` TEXT NOT NULL, `categoryId` INTEGER, `name` TEXT, `targetWorkoutId` TEXT, `volume` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `displayType` INTEGER NOT NULL, `preventScreenLock` INTEGER NOT NULL, `reminder` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `airPlaneMode` INTEGER NOT NULL, `vibration` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `lastTimeStarted` INTEGER NOT NULL, `shortDescription` TEXT, `image` TEXT, `level` INTEGER NOT NULL, `finishAlert` INTEGER, `finishAlertSoundName` TEXT, `finishAlertUri` TEXT, `autoNumbering` INTEGER, `actType` INTEGER, `type` INTEGER, `executed` INTEGER, `completed` INTEGER, `shared` INTEGER, `edited` INTEGER, `duplicated` INTEGER, PRIMARY KEY(`id`))");
                // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites
                // that row rather than adding a second one, so only one identity hash is ever
                // stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81e9cb611c65758d55666575567ffd0b')");
            }

            // Removes all seven tables. No table declares a foreign key, so the drop order cannot
            // fail on references. IF EXISTS makes a partly built file safe to drop.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                final SupportSQLiteDatabase db = _db;
                db.execSQL("DROP TABLE IF EXISTS `interval`");
                db.execSQL("DROP TABLE IF EXISTS `instruction`");
                db.execSQL("DROP TABLE IF EXISTS `workout`");
                db.execSQL("DROP TABLE IF EXISTS `category`");
                db.execSQL("DROP TABLE IF EXISTS `reminder`");
                db.execSQL("DROP TABLE IF EXISTS `exercise`");
                db.execSQL("DROP TABLE IF EXISTS `plan`");
                // Registered callbacks are only checked for null here
                if (DatabaseManager_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); i < _size; i++) {
                        Objects.requireNonNull(DatabaseManager_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Runs after createAllTables on a new file. The loop only null-checks each registered
            // callback and invokes none of them.
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (DatabaseManager_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); i < _size; i++) {
                        Objects.requireNonNull(DatabaseManager_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // mDatabase must be set before internalInitInvalidationTracker, which works on the
            // open database. User callbacks then get onOpen in registration order, after tracking
            // is ready.
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                DatabaseManager_Impl.this.mDatabase = _db;
                DatabaseManager_Impl.this.internalInitInvalidationTracker(_db);
                if (DatabaseManager_Impl.this.mCallbacks != null) {
                    for (int i = 0, _size = DatabaseManager_Impl.this.mCallbacks.size(); i < _size; i++) {
                        DatabaseManager_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            // Removes any full-text-search sync triggers before a migration runs. With the empty
            // shadow-table map above, this file declares no such tables.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing runs after a migration; validation of the result happens separately in
            // onValidateSchema.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the expected schema of each table with the one found in the database
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes name, SQL type, not-null flag, primary-key position and
                // default value. Only id has position 1, matching the single-column PRIMARY
                // KEY(`id`); every other column uses 0. The capacity 32 equals the number of
                // entries put below.
                final HashMap<String, TableInfo.Column> _columnsInterval = new HashMap<String, TableInfo.Column>(32);
                _columnsInterval.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsInterval.put("workoutId", new TableInfo.Column("workoutId", "TEXT", false, 0, null, 1));
                _columnsInterval.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
                _columnsInterval.put("grandParentId", new TableInfo.Column("grandParentId", "TEXT", false, 0, null, 1));
                _columnsInterval.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsInterval.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("repsAlert", new TableInfo.Column("repsAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("repsAlertSoundName", new TableInfo.Column("repsAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("repsAlertSoundUri", new TableInfo.Column("repsAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                _columnsInterval.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, 1));
                // TEXT here, unlike the INTEGER `type` columns of the other tables. Changing
                // either side alone breaks validation.
                _columnsInterval.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsInterval.put("autoStart", new TableInfo.Column("autoStart", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("startAlert", new TableInfo.Column("startAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("startAlertType", new TableInfo.Column("startAlertType", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("startAlertSoundName", new TableInfo.Column("startAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("startAlertSoundUri", new TableInfo.Column("startAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("midAlert", new TableInfo.Column("midAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("midAlertSoundName", new TableInfo.Column("midAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("midAlertSoundUri", new TableInfo.Column("midAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("periodicAlert", new TableInfo.Column("periodicAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("periodicAlertEnabled", new TableInfo.Column("periodicAlertEnabled", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("periodicAlertSoundName", new TableInfo.Column("periodicAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("periodicAlertSoundUri", new TableInfo.Column("periodicAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("tenSecondsRemained", new TableInfo.Column("tenSecondsRemained", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("tenSecondsRemainedSoundName", new TableInfo.Column("tenSecondsRemainedSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("tenSecondsRemainedSoundUri", new TableInfo.Column("tenSecondsRemainedSoundUri", "TEXT", false, 0, null, 1));
                // Nullable (false), unlike the other tenSecondsRemained columns, matching the bare
                // INTEGER in the CREATE statement.
                _columnsInterval.put("tenSecondsRemainedTime", new TableInfo.Column("tenSecondsRemainedTime", "INTEGER", false, 0, null, 1));
                _columnsInterval.put("finishingAlert", new TableInfo.Column("finishingAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("finishingAlertSoundName", new TableInfo.Column("finishingAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("finishingAlertSoundUri", new TableInfo.Column("finishingAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("ignoreLast", new TableInfo.Column("ignoreLast", "INTEGER", true, 0, null, 1));
                // The empty foreign-key and index sets must stay empty while the CREATE statement
                // declares none. An index added in SQL only would make the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysInterval = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInterval = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInterval = new TableInfo("interval", _columnsInterval, _foreignKeysInterval, _indicesInterval);
                // TableInfo.read inspects the table as it exists in the file. equals then compares
                // name, columns, foreign keys and indices against the expected description built
                // above.
                final TableInfo _existingInterval = TableInfo.read(_db, "interval");
                // A mismatch returns at once, so tables later in this method are not checked once
                // one fails. Only the first differing table appears in the message.
                if (!_infoInterval.equals(_existingInterval)) {
                    // The message names the table and its entity class and prints both
                    // descriptions, so a maintainer can diff the expected and found column lists.
                    return new RoomOpenHelper.ValidationResult(false, "interval(co.garnobex.aion.model.databaseEntity.Interval).\n"
                            + " Expected:\n" + _infoInterval + "\n"
                            + " Found:\n" + _existingInterval);
                }
                final HashMap<String, TableInfo.Column> _columnsInstruction = new HashMap<String, TableInfo.Column>(4);
                _columnsInstruction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsInstruction.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsInstruction.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                // planeId is NOT NULL here, while the same-named column in workout and reminder is
                // nullable.
                _columnsInstruction.put("planeId", new TableInfo.Column("planeId", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInstruction = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInstruction = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInstruction = new TableInfo("instruction", _columnsInstruction, _foreignKeysInstruction, _indicesInstruction);
                final TableInfo _existingInstruction = TableInfo.read(_db, "instruction");
                if (!_infoInstruction.equals(_existingInstruction)) {
                    return new RoomOpenHelper.ValidationResult(false, "instruction(co.garnobex.aion.model.databaseEntity.Instruction).\n"
                            + " Expected:\n" + _infoInstruction + "\n"
                            + " Found:\n" + _existingInstruction);
                }
                // 27 entries: text id, nullable categoryId and planeId, several NOT NULL integer
                // flags, and a block of nullable integers from finishAlert to duplicated.
                final HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<String, TableInfo.Column>(27);
                _columnsWorkout.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsWorkout.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("planeId", new TableInfo.Column("planeId", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("autoName", new TableInfo.Column("autoName", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("volume", new TableInfo.Column("volume", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("displayType", new TableInfo.Column("displayType", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("preventScreenLock", new TableInfo.Column("preventScreenLock", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("reminder", new TableInfo.Column("reminder", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("doNotDisturb", new TableInfo.Column("doNotDisturb", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("airPlaneMode", new TableInfo.Column("airPlaneMode", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("vibration", new TableInfo.Column("vibration", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                // lastTimeStarted is NOT NULL, so the workout side must always supply a number.
                // duration, volume and the flag columns follow the same rule.
                _columnsWorkout.put("lastTimeStarted", new TableInfo.Column("lastTimeStarted", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("finishAlert", new TableInfo.Column("finishAlert", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("finishAlertSoundName", new TableInfo.Column("finishAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("finishAlertUri", new TableInfo.Column("finishAlertUri", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("actType", new TableInfo.Column("actType", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("executed", new TableInfo.Column("executed", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("shared", new TableInfo.Column("shared", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("edited", new TableInfo.Column("edited", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("duplicated", new TableInfo.Column("duplicated", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorkout = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorkout = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorkout = new TableInfo("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
                final TableInfo _existingWorkout = TableInfo.read(_db, "workout");
                if (!_infoWorkout.equals(_existingWorkout)) {
                    return new RoomOpenHelper.ValidationResult(false, "workout(co.garnobex.aion.model.databaseEntity.Workout).\n"
                            + " Expected:\n" + _infoWorkout + "\n"
                            + " Found:\n" + _existingWorkout);
                }
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(6);
                // Only not-null and key position are compared, so AUTOINCREMENT from the CREATE
                // statement plays no part in validation.
                _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCategory.put("myCategory", new TableInfo.Column("myCategory", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("defineType", new TableInfo.Column("defineType", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(_db, "category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "category(co.garnobex.aion.model.databaseEntity.Category).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                // Reminder keys on text id. Each weekday is a separate NOT NULL integer, so all
                // seven must be written on every insert.
                final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(15);
                _columnsReminder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsReminder.put("workoutId", new TableInfo.Column("workoutId", "TEXT", false, 0, null, 1));
                _columnsReminder.put("planeId", new TableInfo.Column("planeId", "TEXT", false, 0, null, 1));
                _columnsReminder.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
                _columnsReminder.put("ringtoneName", new TableInfo.Column("ringtoneName", "TEXT", false, 0, null, 1));
                _columnsReminder.put("ringtoneUri", new TableInfo.Column("ringtoneUri", "TEXT", false, 0, null, 1));
                _columnsReminder.put("vibration", new TableInfo.Column("vibration", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("repeatEnabled", new TableInfo.Column("repeatEnabled", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
                final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
                if (!_infoReminder.equals(_existingReminder)) {
                    return new RoomOpenHelper.ValidationResult(false, "reminder(co.garnobex.aion.model.databaseEntity.Reminder).\n"
                            + " Expected:\n" + _infoReminder + "\n"
                            + " Found:\n" + _existingReminder);
                }
                // Exercise has five columns. Only reps and id are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(5);
                _columnsExercise.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsExercise.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsExercise.put("workoutId", new TableInfo.Column("workoutId", "TEXT", false, 0, null, 1));
                _columnsExercise.put("intervalId", new TableInfo.Column("intervalId", "TEXT", false, 0, null, 1));
                _columnsExercise.put("reps", new TableInfo.Column("reps", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExercise = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExercise = new TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
                final TableInfo _existingExercise = TableInfo.read(_db, "exercise");
                if (!_infoExercise.equals(_existingExercise)) {
                    return new RoomOpenHelper.ValidationResult(false, "exercise(co.garnobex.aion.model.databaseEntity.Exercise).\n"
                            + " Expected:\n" + _infoExercise + "\n"
                            + " Found:\n" + _existingExercise);
                }
                // 28 entries. keyword is the only NOT NULL text column besides id, so a plan row
                // without a keyword is rejected by SQLite.
                final HashMap<String, TableInfo.Column> _columnsPlan = new HashMap<String, TableInfo.Column>(28);
                _columnsPlan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsPlan.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsPlan.put("targetWorkoutId", new TableInfo.Column("targetWorkoutId", "TEXT", false, 0, null, 1));
                _columnsPlan.put("volume", new TableInfo.Column("volume", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                _columnsPlan.put("displayType", new TableInfo.Column("displayType", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("preventScreenLock", new TableInfo.Column("preventScreenLock", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("reminder", new TableInfo.Column("reminder", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("doNotDisturb", new TableInfo.Column("doNotDisturb", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("airPlaneMode", new TableInfo.Column("airPlaneMode", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("vibration", new TableInfo.Column("vibration", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("lastTimeStarted", new TableInfo.Column("lastTimeStarted", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
                _columnsPlan.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsPlan.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("finishAlert", new TableInfo.Column("finishAlert", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("finishAlertSoundName", new TableInfo.Column("finishAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsPlan.put("finishAlertUri", new TableInfo.Column("finishAlertUri", "TEXT", false, 0, null, 1));
                // autoNumbering exists in plan only; workout has no matching column.
                _columnsPlan.put("autoNumbering", new TableInfo.Column("autoNumbering", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("actType", new TableInfo.Column("actType", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("executed", new TableInfo.Column("executed", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("shared", new TableInfo.Column("shared", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("edited", new TableInfo.Column("edited", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("duplicated", new TableInfo.Column("duplicated", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlan = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlan = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlan = new TableInfo("plan", _columnsPlan, _foreignKeysPlan, _indicesPlan);
                final TableInfo _existingPlan = TableInfo.read(_db, "plan");
                if (!_infoPlan.equals(_existingPlan)) {
                    return new RoomOpenHelper.ValidationResult(false, "plan(co.garnobex.aion.model.databaseEntity.Plan).\n"
                            + " Expected:\n" + _infoPlan + "\n"
                            + " Found:\n" + _existingPlan);
                }
                // Reached only when all seven tables matched, in the order interval, instruction,
                // workout, category, reminder, exercise, plan.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "81e9cb611c65758d55666575567ffd0b", "9aa2a96f6379ad8b78a3808789f5d369");
        // Passes the delegate as the callback, so the helper produced by the configured factory
        // routes create, open and migration events to the methods above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, delegate, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Empties the seven tables in one transaction, then checkpoints the write-ahead log and, when no
     * transaction is open, shrinks the file.
     */
    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, since the deletes and VACUUM below do blocking disk
        // work.
        super.assertNotMainThread();
        // Getting the writable database may open or create the file first, which can run
        // createAllTables or onValidateSchema before any delete.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Starting the transaction through the RoomDatabase methods, not on _db directly,
            // keeps the invalidation tracker in step, so observers of these tables learn of the
            // deletes when it ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `interval`");
            _db.execSQL("DELETE FROM `instruction`");
            _db.execSQL("DELETE FROM `workout`");
            // DELETE does not reset the AUTOINCREMENT counter, so after a clear, new category ids
            // continue above the highest id ever used.
            _db.execSQL("DELETE FROM `category`");
            _db.execSQL("DELETE FROM `reminder`");
            _db.execSQL("DELETE FROM `exercise`");
            _db.execSQL("DELETE FROM `plan`");
            // If any DELETE throws, this line is skipped and endTransaction rolls back all seven,
            // so a failure leaves every table as it was.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is always closed, even when a
            // DELETE throws.
            super.endTransaction();
            // Only the checkpoint's side effect matters, so the returned cursor is closed at once
            // without being read.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had its own transaction open
            // around this call, inTransaction stays true and compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each of the seven DAO interfaces to an empty list, so Room requires no type converter
     * instances for any of them. The keys are interface types, for example PlanDaoContract rather
     * than PlanDao.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap<>();
        _dependenciesMap.put(IntervalDao.class, Collections.emptyList());
        _dependenciesMap.put(WorkoutRepository.class, Collections.emptyList());
        _dependenciesMap.put(ReminderDao.class, Collections.emptyList());
        _dependenciesMap.put(ExerciseDao.class, Collections.emptyList());
        _dependenciesMap.put(InstructionDao.class, Collections.emptyList());
        _dependenciesMap.put(CategoryDao.class, Collections.emptyList());
        _dependenciesMap.put(PlanDaoContract.class, Collections.emptyList());
        return _dependenciesMap;
    }

    /**
     * First call builds CategoryDao_Impl with this database; later calls return that same object.
     */
    @Override
    public final CategoryDao categoryDao()
    {
        // Fast path without locking; the volatile read is enough once the field is set.
        if (cachedCategoryDao != null) {
            return cachedCategoryDao;
        } else {
            // The lock is this, shared by all seven accessors, so building one DAO briefly blocks
            // the first-time creation of the others.
            synchronized (this) {
                // The second null check stops two threads that both missed the fast path from
                // building two instances.
                if (cachedCategoryDao == null) {
                    cachedCategoryDao = new CategoryDao_Impl(this);
                }
                return cachedCategoryDao;
            }
        }
    }

    /**
     * Same double-checked pattern; the returned ExerciseDao is an ExerciseDaoImpl bound to this
     * database.
     */
    @Override
    public final ExerciseDao exerciseDao() {
        if (cachedExerciseDao != null) {
            return cachedExerciseDao;
        } else {
            synchronized (this) {
                if (cachedExerciseDao == null) {
                    cachedExerciseDao = new ExerciseDaoImpl(this);
                }
                return cachedExerciseDao;
            }
        }
    }

    /**
     * Lazily builds the InstructionDaoImpl once and reuses it for every later call.
     */
    @Override
    public final InstructionDao instructionDao() {
        if (cachedInstructionDao != null) {
            return cachedInstructionDao;
        } else {
            synchronized (this) {
                if (cachedInstructionDao == null) {
                    cachedInstructionDao = new InstructionDaoImpl(this);
                }
                return cachedInstructionDao;
            }
        }
    }

    /**
     * Lazily builds the IntervalDaoImpl once; concurrent first calls all receive the same
     * instance.
     */
    @Override
    public final IntervalDao intervalDao() {
        if (cachedIntervalDao != null) {
            return cachedIntervalDao;
        } else {
            synchronized (this) {
                if (cachedIntervalDao == null) {
                    cachedIntervalDao = new IntervalDaoImpl(this);
                }
                return cachedIntervalDao;
            }
        }
    }

    /**
     * Returns the PlanDao kept in cachedWorkoutDao, typed as PlanDaoContract to match the key used
     * in getRequiredTypeConverters.
     */
    @Override
    public final PlanDaoContract planDao() {
        if (cachedWorkoutDao != null) {
            return cachedWorkoutDao;
        } else {
            synchronized (this) {
                if (cachedWorkoutDao == null) {
                    cachedWorkoutDao = new PlanDao(this);
                }
                return cachedWorkoutDao;
            }
        }
    }

    /**
     * Lazily builds the ReminderDaoImpl once under the shared lock.
     */
    @Override
    public final ReminderDao reminderDao() {
        if (cachedReminderDao != null) {
            return cachedReminderDao;
        } else {
            synchronized (this) {
                if (cachedReminderDao == null) {
                    cachedReminderDao = new ReminderDaoImpl(this);
                }
                return cachedReminderDao;
            }
        }
    }

    /**
     * Returns a WorkoutDaoImpl through the WorkoutRepository type, cached in
     * cachedWorkoutRepository.
     */
    @Override
    public final WorkoutRepository workoutRepository() {
        if (cachedWorkoutRepository != null) {
            return cachedWorkoutRepository;
        } else {
            synchronized (this) {
                if (cachedWorkoutRepository == null) {
                    cachedWorkoutRepository = new WorkoutDaoImpl(this);
                }
                return cachedWorkoutRepository;
            }
        }
    }

    /**
     * The spec map is ignored. Arrays.asList with no arguments yields an empty fixed-size list, so
     * any later add on it throws UnsupportedOperationException.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = Arrays.asList(

        );
        return _autoMigrations;
    }

    /**
     * Returns a new empty mutable set on each call, so no AutoMigrationSpec class has to be
     * supplied when building this database.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> requiredSpecs = new HashSet<>();
        return requiredSpecs;
    }

}
