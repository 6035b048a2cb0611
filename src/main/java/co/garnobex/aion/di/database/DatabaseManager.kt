package co.garnobex.aion.di.database

import app.category.dao.CategoryDao
import app.category.dao.ExerciseDao
import app.category.dao.InstructionDao
import app.category.dao.IntervalDao
import app.category.dao.PlanDao
import app.category.dao.ReminderDao
import app.category.dao.WorkoutRepository
import app.db.Callbacks

/**
 * Subclasses supply each DAO and the repository. The Callbacks base comes with it.
 */
abstract class DatabaseManager : Callbacks() {

    abstract fun categoryDao(): CategoryDao

    abstract fun intervalDao(): IntervalDao

    abstract fun planDao(): PlanDao

    abstract fun reminderDao(): ReminderDao

    abstract fun instructionDao(): InstructionDao

    abstract fun exerciseDao(): ExerciseDao

    abstract fun workoutRepository(): WorkoutRepository

}
