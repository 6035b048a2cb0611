/*
 * Declares the Room database that holds seven entity tables and exposes one accessor per DAO. Room
 * generates the concrete class, so callers obtain DAOs from the built database instance rather
 * than constructing them.
 */
package co.garnobex.aion.di.database

import app.category.dao.CategoryDao
import app.category.dao.ExerciseDao
import app.category.dao.InstructionDao
import app.category.dao.IntervalDao
import app.category.dao.PlanDaoContract
import app.category.dao.ReminderDao
import app.category.dao.WorkoutRepository
import androidx.room.Database
import androidx.room.RoomDatabase
import co.garnobex.aion.model.databaseEntity.Category
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Instruction
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout

/**
 * Version 1 with exportSchema false keeps no schema file, so altering an entity needs a version
 * bump plus a migration or a fallback wherever the database is built.
 */
@Database(
    entities = [Interval::class, Instruction::class, Workout::class, Category::class, Reminder::class,
        Exercise::class, Plan::class],
    version = 1,
    exportSchema = false
)
abstract class DatabaseManager : RoomDatabase() {

    abstract fun categoryDao(): CategoryDao

    abstract fun intervalDao(): IntervalDao

    abstract fun planDao(): PlanDaoContract

    abstract fun reminderDao(): ReminderDao

    abstract fun instructionDao(): InstructionDao

    abstract fun exerciseDao(): ExerciseDao

    abstract fun workoutRepository(): WorkoutRepository

}
