package co.garnobex.aion.di.database;

import app.category.dao.CategoryDao;
import app.category.dao.CategoryDao_Impl;
import app.category.dao.ExerciseDao;
import app.category.dao.ExerciseDaoImpl;
import app.category.dao.InstructionDao;
import app.category.dao.InstructionDaoImpl;
import dao.IntervalDao;
import app.category.dao.IntervalDaoImpl;
import app.category.dao.PlanDao;
import app.category.dao.ReminderDao;
import app.category.dao.ReminderDaoImpl;
import dao.WorkoutDao;
import app.category.dao.WorkoutDaoImpl;
import app.category.dao.WorkoutRepository;

import app.util.w_2;

import app.db.h0_2;
import app.db.j_2;
import app.db.r_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds the seven-table schema (interval, instruction, workout, category, reminder, exercise,
 * plan) and checks an existing database against it. It also hands out one lazily created DAO per
 * type, each shared by all callers.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
    /**
     * The DAO caches are volatile so the unlocked null check in each accessor sees a fully
     * constructed instance once another thread has stored it under the lock.
     */
    public volatile IntervalDaoImpl cachedIntervalDao;

    public volatile InstructionDaoImpl cachedInstructionDao;

    public volatile WorkoutDaoImpl cachedWorkoutRepository;

    public volatile ReminderDaoImpl cachedReminderDao;

    public volatile ExerciseDaoImpl cachedExerciseDao;

    public volatile CategoryDao_Impl cachedCategoryDao;

    public volatile PlanDao cachedWorkoutDao;

    @Override
    public final r_2 d() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These table names must match the tables created in a and dropped in b, so a new table
        // belongs in all three places. The two empty maps mean no table has a shadow name and no
        // view depends on any table.
        return new r_2(this, shadowTablesMap, viewTables, "interval",
                "instruction","workout","category","reminder","exercise","plan");
    }

    /**
     * Builds the database helper from the configuration. The callback object carries schema
     * version 1 and the statements and checks for the seven tables. It is followed by two hash
     * strings, the first of which must equal the one inserted into room_master_table.
     */
    @Override
    public final k1.d_2 e(j_2 configuration) {
        // Schema version 1
        final h0_2 delegate = new h0_2(configuration, new h0_2.a_2(1) {
            @Override
            public final void a(k1.b_2 _db) {
                final l1.c_2 db = (l1.c_2) _db;
                // Backticks quote every identifier, so table or column names that are also SQL
                // words still parse. IF NOT EXISTS makes running this against an existing table a
                // no-op rather than an error.
                db.q("CREATE TABLE IF NOT EXISTS `interval` (`id` TEXT NOT NULL, `workoutId` TEXT, `parentId` TEXT, `grandParentId` TEXT, `name` TEXT, `duration` INTEGER NOT NULL, `repsAlert` INTEGER NOT NULL, `repsAlertSoundName` TEXT, `repsAlertSoundUri` TEXT, `color` TEXT NOT NULL, `repeat` INTEGER NOT NULL, `type` TEXT, `autoStart` INTEGER NOT NULL, `startAlert` INTEGER NOT NULL, `startAlertType` INTEGER NOT NULL, `startAlertSoundName` TEXT, `startAlertSoundUri` TEXT, `midAlert` INTEGER NOT NULL, `midAlertSoundName` TEXT, `midAlertSoundUri` TEXT, `periodicAlert` INTEGER NOT NULL, `periodicAlertEnabled` INTEGER NOT NULL, `periodicAlertSoundName` TEXT, `periodicAlertSoundUri` TEXT, `tenSecondsRemained` INTEGER NOT NULL, `tenSecondsRemainedSoundName` TEXT, `tenSecondsRemainedSoundUri` TEXT, `tenSecondsRemainedTime` INTEGER, `finishingAlert` INTEGER NOT NULL, `finishingAlertSoundName` TEXT, `finishingAlertSoundUri` TEXT, `ignoreLast` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // planeId is NOT NULL in instruction, whereas workout and reminder accept a null
                // planeId.
                db.q("CREATE TABLE IF NOT EXISTS `instruction` (`id` TEXT NOT NULL, `text` TEXT NOT NULL, `type` INTEGER NOT NULL, `planeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // categoryId is an INTEGER to match category.id, but no foreign key links them.
                // Rows here can name a category that does not exist.
                db.q("CREATE TABLE IF NOT EXISTS `workout` (`id` TEXT NOT NULL, `categoryId` INTEGER, `planeId` TEXT, `name` TEXT, `autoName` TEXT, `volume` INTEGER NOT NULL, `displayType` INTEGER NOT NULL, `preventScreenLock` INTEGER NOT NULL, `reminder` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `airPlaneMode` INTEGER NOT NULL, `vibration` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `shortDescription` TEXT, `image` TEXT, `duration` INTEGER NOT NULL, `lastTimeStarted` INTEGER NOT NULL, `finishAlert` INTEGER, `finishAlertSoundName` TEXT, `finishAlertUri` TEXT, `actType` INTEGER, `type` INTEGER, `executed` INTEGER, `completed` INTEGER, `shared` INTEGER, `edited` INTEGER, `duplicated` INTEGER, PRIMARY KEY(`id`))");
                // category is the only table whose id is an INTEGER assigned through
                // AUTOINCREMENT. Every other table takes a caller-supplied TEXT id that may not be
                // null.
                db.q("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `myCategory` INTEGER NOT NULL, `type` INTEGER NOT NULL, `position` INTEGER NOT NULL, `defineType` INTEGER)");
                // All seven weekday flags are NOT NULL, so every inserted row must supply each of
                // them.
                db.q("CREATE TABLE IF NOT EXISTS `reminder` (`id` TEXT NOT NULL, `workoutId` TEXT, `planeId` TEXT, `time` TEXT, `ringtoneName` TEXT, `ringtoneUri` TEXT, `vibration` INTEGER NOT NULL, `repeatEnabled` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // reps is the only column besides id that may not be null.
                db.q("CREATE TABLE IF NOT EXISTS `exercise` (`id` TEXT NOT NULL, `name` TEXT, `workoutId` TEXT, `intervalId` TEXT, `reps` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.q("CREATE TABLE IF NOT EXISTS `plan` (`id` TEXT NOT NULL, `categoryId` INTEGER, `name` TEXT, `targetWorkoutId` TEXT, `volume` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `displayType` INTEGER NOT NULL, `preventScreenLock` INTEGER NOT NULL, `reminder` INTEGER NOT NULL, `doNotDisturb` INTEGER NOT NULL, `airPlaneMode` INTEGER NOT NULL, `vibration` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `lastTimeStarted` INTEGER NOT NULL, `shortDescription` TEXT, `image` TEXT, `level` INTEGER NOT NULL, `finishAlert` INTEGER, `finishAlertSoundName` TEXT, `finishAlertUri` TEXT, `autoNumbering` INTEGER, `actType` INTEGER, `type` INTEGER, `executed` INTEGER, `completed` INTEGER, `shared` INTEGER, `edited` INTEGER, `duplicated` INTEGER, PRIMARY KEY(`id`))");
                db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first of the two strings passed to h0_2
                // after the callback object below, so both change together whenever any CREATE
                // TABLE statement changes. INSERT OR REPLACE with the fixed id 42 keeps this table
                // at a single row, so running this again never adds a second hash.
                db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81e9cb611c65758d55666575567ffd0b')");
            }

            // Drops every table, then null-checks each registered callback without invoking it.
            @Override
            public final void b(k1.b_2 _db) {
                final l1.c_2 db = (l1.c_2) _db;
                // No table declares foreign keys (every foreign-key set checked in g is empty), so
                // the drop order does not matter. Every table created in a must also be dropped
                // here.
                db.q("DROP TABLE IF EXISTS `interval`");
                db.q("DROP TABLE IF EXISTS `instruction`");
                db.q("DROP TABLE IF EXISTS `workout`");
                db.q("DROP TABLE IF EXISTS `category`");
                db.q("DROP TABLE IF EXISTS `reminder`");
                db.q("DROP TABLE IF EXISTS `exercise`");
                db.q("DROP TABLE IF EXISTS `plan`");
                // Registered callbacks are only checked for null here
                if (DatabaseManager_Impl.this.g != null) {
                    for (int i = 0, _size = DatabaseManager_Impl.this.g.size(); i < _size; i++) {
                        Objects.requireNonNull(DatabaseManager_Impl.this.g.get(i));
                    }
                }
            }

            // Only null-checks each registered callback; a null entry throws NullPointerException.
            @Override
            public final void c(k1.b_2 _db) {
                if (DatabaseManager_Impl.this.g != null) {
                    for (int i = 0, _size = DatabaseManager_Impl.this.g.size(); i < _size; i++) {
                        Objects.requireNonNull(DatabaseManager_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void d(k1.b_2 _db) {
                // The handle is stored before n and the callbacks run, so each of them is called
                // after a already holds it.
                DatabaseManager_Impl.this.a = _db;
                DatabaseManager_Impl.this.n(_db);
                if (DatabaseManager_Impl.this.g != null) {
                    for (int i = 0, _size = DatabaseManager_Impl.this.g.size(); i < _size; i++) {
                        // Unlike b and c, this invokes each registered callback with the handle. A
                        // null entry in the list throws NullPointerException here.
                        DatabaseManager_Impl.this.g.get(i).a(_db);
                    }
                }
            }

            // Passes the handle to w_2.f and does nothing else.
            @Override
            public final void f(k1.b_2 db) {
                w_2.f(db);
            }

            @Override
            public final void e() {
            }

            // Compares the expected schema of each table with the one found in the database
            @Override
            public final h0_2.b_2 g(k1.b_2 _db) {
                // Each column descriptor must agree with the CREATE TABLE statement in a. The
                // third argument is true exactly where the column is NOT NULL. The fourth is 1
                // only for id, the primary key, and 0 elsewhere. A column added, renamed or
                // retyped in one place but not the other makes this check return false for that
                // table. The initial capacity equals the column count (32 here). With HashMap's
                // default 0.75 load factor the map still grows after 24 entries, so the number
                // only sizes the map and does not limit it.
                final HashMap<String, i1.b_2.a_2> _columnsInterval = new HashMap<String, i1.b_2.a_2>(32);
                _columnsInterval.put("id", new i1.b_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsInterval.put("workoutId", new i1.b_2.a_2("workoutId", "TEXT", false, 0, null, 1));
                _columnsInterval.put("parentId", new i1.b_2.a_2("parentId", "TEXT", false, 0, null, 1));
                _columnsInterval.put("grandParentId", new i1.b_2.a_2("grandParentId", "TEXT", false, 0, null, 1));
                _columnsInterval.put("name", new i1.b_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsInterval.put("duration", new i1.b_2.a_2("duration", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("repsAlert", new i1.b_2.a_2("repsAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("repsAlertSoundName", new i1.b_2.a_2("repsAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("repsAlertSoundUri", new i1.b_2.a_2("repsAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("color", new i1.b_2.a_2("color", "TEXT", true, 0, null, 1));
                _columnsInterval.put("repeat", new i1.b_2.a_2("repeat", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("type", new i1.b_2.a_2("type", "TEXT", false, 0, null, 1));
                _columnsInterval.put("autoStart", new i1.b_2.a_2("autoStart", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("startAlert", new i1.b_2.a_2("startAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("startAlertType", new i1.b_2.a_2("startAlertType", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("startAlertSoundName", new i1.b_2.a_2("startAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("startAlertSoundUri", new i1.b_2.a_2("startAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("midAlert", new i1.b_2.a_2("midAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("midAlertSoundName", new i1.b_2.a_2("midAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("midAlertSoundUri", new i1.b_2.a_2("midAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("periodicAlert", new i1.b_2.a_2("periodicAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("periodicAlertEnabled", new i1.b_2.a_2("periodicAlertEnabled", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("periodicAlertSoundName", new i1.b_2.a_2("periodicAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("periodicAlertSoundUri", new i1.b_2.a_2("periodicAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("tenSecondsRemained", new i1.b_2.a_2("tenSecondsRemained", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("tenSecondsRemainedSoundName", new i1.b_2.a_2("tenSecondsRemainedSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("tenSecondsRemainedSoundUri", new i1.b_2.a_2("tenSecondsRemainedSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("tenSecondsRemainedTime", new i1.b_2.a_2("tenSecondsRemainedTime", "INTEGER", false, 0, null, 1));
                _columnsInterval.put("finishingAlert", new i1.b_2.a_2("finishingAlert", "INTEGER", true, 0, null, 1));
                _columnsInterval.put("finishingAlertSoundName", new i1.b_2.a_2("finishingAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsInterval.put("finishingAlertSoundUri", new i1.b_2.a_2("finishingAlertSoundUri", "TEXT", false, 0, null, 1));
                _columnsInterval.put("ignoreLast", new i1.b_2.a_2("ignoreLast", "INTEGER", true, 0, null, 1));
                // Both sets are empty because the table declares no foreign keys or indices. An
                // index or foreign key added to the SQL in a must also be added here, or the
                // comparison fails.
                final HashSet<i1.b_2.b_3> _foreignKeysInterval = new HashSet<i1.b_2.b_3>(0);
                final HashSet<i1.b_2.d_2> _indicesInterval = new HashSet<i1.b_2.d_2>(0);
                final i1.b_2 _infoInterval = new i1.b_2("interval", _columnsInterval, _foreignKeysInterval, _indicesInterval);
                final i1.b_2 _existingInterval = i1.b_2.a(_db, "interval");
                // The first table that differs ends the check and later tables are not examined,
                // so the message reports only one mismatch. Tables are checked in the same order
                // they are created in a.
                if (!_infoInterval.equals(_existingInterval)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions one after the other.
                    return new h0_2.b_2(false, "interval(co.garnobex.aion.model.databaseEntity.Interval).\n"
                            + " Expected:\n" + _infoInterval + "\n"
                            + " Found:\n" + _existingInterval);
                }
                final HashMap<String, i1.b_2.a_2> _columnsInstruction = new HashMap<String, i1.b_2.a_2>(4);
                _columnsInstruction.put("id", new i1.b_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsInstruction.put("text", new i1.b_2.a_2("text", "TEXT", true, 0, null, 1));
                _columnsInstruction.put("type", new i1.b_2.a_2("type", "INTEGER", true, 0, null, 1));
                _columnsInstruction.put("planeId", new i1.b_2.a_2("planeId", "TEXT", true, 0, null, 1));
                final HashSet<i1.b_2.b_3> _foreignKeysInstruction = new HashSet<i1.b_2.b_3>(0);
                final HashSet<i1.b_2.d_2> _indicesInstruction = new HashSet<i1.b_2.d_2>(0);
                final i1.b_2 _infoInstruction = new i1.b_2("instruction", _columnsInstruction, _foreignKeysInstruction, _indicesInstruction);
                final i1.b_2 _existingInstruction = i1.b_2.a(_db, "instruction");
                if (!_infoInstruction.equals(_existingInstruction)) {
                    return new h0_2.b_2(false, "instruction(co.garnobex.aion.model.databaseEntity.Instruction).\n"
                            + " Expected:\n" + _infoInstruction + "\n"
                            + " Found:\n" + _existingInstruction);
                }
                final HashMap<String, i1.b_2.a_2> _columnsWorkout = new HashMap<String, i1.b_2.a_2>(27);
                _columnsWorkout.put("id", new i1.b_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsWorkout.put("categoryId", new i1.b_2.a_2("categoryId", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("planeId", new i1.b_2.a_2("planeId", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("name", new i1.b_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("autoName", new i1.b_2.a_2("autoName", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("volume", new i1.b_2.a_2("volume", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("displayType", new i1.b_2.a_2("displayType", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("preventScreenLock", new i1.b_2.a_2("preventScreenLock", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("reminder", new i1.b_2.a_2("reminder", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("doNotDisturb", new i1.b_2.a_2("doNotDisturb", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("airPlaneMode", new i1.b_2.a_2("airPlaneMode", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("vibration", new i1.b_2.a_2("vibration", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("mute", new i1.b_2.a_2("mute", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("shortDescription", new i1.b_2.a_2("shortDescription", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("image", new i1.b_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("duration", new i1.b_2.a_2("duration", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("lastTimeStarted", new i1.b_2.a_2("lastTimeStarted", "INTEGER", true, 0, null, 1));
                _columnsWorkout.put("finishAlert", new i1.b_2.a_2("finishAlert", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("finishAlertSoundName", new i1.b_2.a_2("finishAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("finishAlertUri", new i1.b_2.a_2("finishAlertUri", "TEXT", false, 0, null, 1));
                _columnsWorkout.put("actType", new i1.b_2.a_2("actType", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("type", new i1.b_2.a_2("type", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("executed", new i1.b_2.a_2("executed", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("completed", new i1.b_2.a_2("completed", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("shared", new i1.b_2.a_2("shared", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("edited", new i1.b_2.a_2("edited", "INTEGER", false, 0, null, 1));
                _columnsWorkout.put("duplicated", new i1.b_2.a_2("duplicated", "INTEGER", false, 0, null, 1));
                final HashSet<i1.b_2.b_3> _foreignKeysWorkout = new HashSet<i1.b_2.b_3>(0);
                final HashSet<i1.b_2.d_2> _indicesWorkout = new HashSet<i1.b_2.d_2>(0);
                final i1.b_2 _infoWorkout = new i1.b_2("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout);
                final i1.b_2 _existingWorkout = i1.b_2.a(_db, "workout");
                if (!_infoWorkout.equals(_existingWorkout)) {
                    return new h0_2.b_2(false, "workout(co.garnobex.aion.model.databaseEntity.Workout).\n"
                            + " Expected:\n" + _infoWorkout + "\n"
                            + " Found:\n" + _existingWorkout);
                }
                final HashMap<String, i1.b_2.a_2> _columnsCategory = new HashMap<String, i1.b_2.a_2>(6);
                _columnsCategory.put("id", new i1.b_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCategory.put("name", new i1.b_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsCategory.put("myCategory", new i1.b_2.a_2("myCategory", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("type", new i1.b_2.a_2("type", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("position", new i1.b_2.a_2("position", "INTEGER", true, 0, null, 1));
                _columnsCategory.put("defineType", new i1.b_2.a_2("defineType", "INTEGER", false, 0, null, 1));
                final HashSet<i1.b_2.b_3> _foreignKeysCategory = new HashSet<i1.b_2.b_3>(0);
                final HashSet<i1.b_2.d_2> _indicesCategory = new HashSet<i1.b_2.d_2>(0);
                final i1.b_2 _infoCategory = new i1.b_2("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final i1.b_2 _existingCategory = i1.b_2.a(_db, "category");
                if (!_infoCategory.equals(_existingCategory)) {
                    return new h0_2.b_2(false, "category(co.garnobex.aion.model.databaseEntity.Category).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                final HashMap<String, i1.b_2.a_2> _columnsReminder = new HashMap<String, i1.b_2.a_2>(15);
                _columnsReminder.put("id", new i1.b_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsReminder.put("workoutId", new i1.b_2.a_2("workoutId", "TEXT", false, 0, null, 1));
                _columnsReminder.put("planeId", new i1.b_2.a_2("planeId", "TEXT", false, 0, null, 1));
                _columnsReminder.put("time", new i1.b_2.a_2("time", "TEXT", false, 0, null, 1));
                _columnsReminder.put("ringtoneName", new i1.b_2.a_2("ringtoneName", "TEXT", false, 0, null, 1));
                _columnsReminder.put("ringtoneUri", new i1.b_2.a_2("ringtoneUri", "TEXT", false, 0, null, 1));
                _columnsReminder.put("vibration", new i1.b_2.a_2("vibration", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("repeatEnabled", new i1.b_2.a_2("repeatEnabled", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("monday", new i1.b_2.a_2("monday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("tuesday", new i1.b_2.a_2("tuesday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("wednesday", new i1.b_2.a_2("wednesday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("thursday", new i1.b_2.a_2("thursday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("friday", new i1.b_2.a_2("friday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("saturday", new i1.b_2.a_2("saturday", "INTEGER", true, 0, null, 1));
                _columnsReminder.put("sunday", new i1.b_2.a_2("sunday", "INTEGER", true, 0, null, 1));
                final HashSet<i1.b_2.b_3> _foreignKeysReminder = new HashSet<i1.b_2.b_3>(0);
                final HashSet<i1.b_2.d_2> _indicesReminder = new HashSet<i1.b_2.d_2>(0);
                final i1.b_2 _infoReminder = new i1.b_2("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
                final i1.b_2 _existingReminder = i1.b_2.a(_db, "reminder");
                if (!_infoReminder.equals(_existingReminder)) {
                    return new h0_2.b_2(false, "reminder(co.garnobex.aion.model.databaseEntity.Reminder).\n"
                            + " Expected:\n" + _infoReminder + "\n"
                            + " Found:\n" + _existingReminder);
                }
                final HashMap<String, i1.b_2.a_2> _columnsExercise = new HashMap<String, i1.b_2.a_2>(5);
                _columnsExercise.put("id", new i1.b_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsExercise.put("name", new i1.b_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsExercise.put("workoutId", new i1.b_2.a_2("workoutId", "TEXT", false, 0, null, 1));
                _columnsExercise.put("intervalId", new i1.b_2.a_2("intervalId", "TEXT", false, 0, null, 1));
                _columnsExercise.put("reps", new i1.b_2.a_2("reps", "INTEGER", true, 0, null, 1));
                final HashSet<i1.b_2.b_3> _foreignKeysExercise = new HashSet<i1.b_2.b_3>(0);
                final HashSet<i1.b_2.d_2> _indicesExercise = new HashSet<i1.b_2.d_2>(0);
                final i1.b_2 _infoExercise = new i1.b_2("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
                final i1.b_2 _existingExercise = i1.b_2.a(_db, "exercise");
                if (!_infoExercise.equals(_existingExercise)) {
                    return new h0_2.b_2(false, "exercise(co.garnobex.aion.model.databaseEntity.Exercise).\n"
                            + " Expected:\n" + _infoExercise + "\n"
                            + " Found:\n" + _existingExercise);
                }
                final HashMap<String, i1.b_2.a_2> _columnsPlan = new HashMap<String, i1.b_2.a_2>(28);
                _columnsPlan.put("id", new i1.b_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsPlan.put("categoryId", new i1.b_2.a_2("categoryId", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("name", new i1.b_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsPlan.put("targetWorkoutId", new i1.b_2.a_2("targetWorkoutId", "TEXT", false, 0, null, 1));
                _columnsPlan.put("volume", new i1.b_2.a_2("volume", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("keyword", new i1.b_2.a_2("keyword", "TEXT", true, 0, null, 1));
                _columnsPlan.put("displayType", new i1.b_2.a_2("displayType", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("preventScreenLock", new i1.b_2.a_2("preventScreenLock", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("reminder", new i1.b_2.a_2("reminder", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("doNotDisturb", new i1.b_2.a_2("doNotDisturb", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("airPlaneMode", new i1.b_2.a_2("airPlaneMode", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("vibration", new i1.b_2.a_2("vibration", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("mute", new i1.b_2.a_2("mute", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("lastTimeStarted", new i1.b_2.a_2("lastTimeStarted", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("shortDescription", new i1.b_2.a_2("shortDescription", "TEXT", false, 0, null, 1));
                _columnsPlan.put("image", new i1.b_2.a_2("image", "TEXT", false, 0, null, 1));
                _columnsPlan.put("level", new i1.b_2.a_2("level", "INTEGER", true, 0, null, 1));
                _columnsPlan.put("finishAlert", new i1.b_2.a_2("finishAlert", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("finishAlertSoundName", new i1.b_2.a_2("finishAlertSoundName", "TEXT", false, 0, null, 1));
                _columnsPlan.put("finishAlertUri", new i1.b_2.a_2("finishAlertUri", "TEXT", false, 0, null, 1));
                _columnsPlan.put("autoNumbering", new i1.b_2.a_2("autoNumbering", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("actType", new i1.b_2.a_2("actType", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("type", new i1.b_2.a_2("type", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("executed", new i1.b_2.a_2("executed", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("completed", new i1.b_2.a_2("completed", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("shared", new i1.b_2.a_2("shared", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("edited", new i1.b_2.a_2("edited", "INTEGER", false, 0, null, 1));
                _columnsPlan.put("duplicated", new i1.b_2.a_2("duplicated", "INTEGER", false, 0, null, 1));
                final HashSet<i1.b_2.b_3> _foreignKeysPlan = new HashSet<i1.b_2.b_3>(0);
                final HashSet<i1.b_2.d_2> _indicesPlan = new HashSet<i1.b_2.d_2>(0);
                final i1.b_2 _infoPlan = new i1.b_2("plan", _columnsPlan, _foreignKeysPlan, _indicesPlan);
                final i1.b_2 _existingPlan = i1.b_2.a(_db, "plan");
                if (!_infoPlan.equals(_existingPlan)) {
                    return new h0_2.b_2(false, "plan(co.garnobex.aion.model.databaseEntity.Plan).\n"
                            + " Expected:\n" + _infoPlan + "\n"
                            + " Found:\n" + _existingPlan);
                }
                // Reached only when all seven tables match their expected descriptions exactly.
                return new h0_2.b_2(true, null);
            }
        }, "81e9cb611c65758d55666575567ffd0b", "9aa2a96f6379ad8b78a3808789f5d369");
        final k1.d_2.b_2 _sqliteConfig = new k1.d_2.b_2(configuration.a, configuration.b, delegate, false, false);
        return configuration.c.b(_sqliteConfig);
    }

    /**
     * Every DAO type maps to an empty list, so none lists another type. A new DAO accessor needs
     * its own entry here as well.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap<>();
        _dependenciesMap.put(IntervalDao.class, Collections.emptyList());
        _dependenciesMap.put(WorkoutRepository.class, Collections.emptyList());
        _dependenciesMap.put(ReminderDao.class, Collections.emptyList());
        _dependenciesMap.put(ExerciseDao.class, Collections.emptyList());
        _dependenciesMap.put(InstructionDao.class, Collections.emptyList());
        _dependenciesMap.put(CategoryDao.class, Collections.emptyList());
        _dependenciesMap.put(WorkoutDao.class, Collections.emptyList());
        return _dependenciesMap;
    }

    @Override
    public final CategoryDao categoryDao()
    {
        // The unlocked read skips synchronizing once the DAO exists. The second null check inside
        // the lock stops two racing threads from each building an instance. All seven accessors
        // lock on this, so creating one DAO briefly blocks creating any other.
        if (cachedCategoryDao != null) {
            return cachedCategoryDao;
        } else {
            synchronized (this) {
                if (cachedCategoryDao == null) {
                    cachedCategoryDao = new CategoryDao_Impl(this);
                }
                return cachedCategoryDao;
            }
        }
    }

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
     * The cached instance is a PlanDao handed out through the WorkoutDao type, while
     * workoutRepository below returns a WorkoutDaoImpl.
     */
    @Override
    public final WorkoutDao workoutDao() {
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

    @Override
    public final List<h1.a_2> f(Map<Class<? extends u1.b_2>, u1.b_2> autoMigrationSpecsMap) {
        // Arrays.asList with no arguments yields an empty fixed-size list. Adding to it later
        // throws UnsupportedOperationException, so any entry belongs in this call's argument list.
        final List<h1.a_2> _autoMigrations = Arrays.asList(

        );
        return _autoMigrations;
    }

    @Override
    public final Set<Class<? extends u1.b_2>> i() {
        // A new empty set is returned on every call, so no spec class is required.
        HashSet<Class<? extends u1.b_2>> requiredSpecs = new HashSet<>();
        return requiredSpecs;
    }

}
