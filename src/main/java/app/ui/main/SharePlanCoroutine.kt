/*
 * Packs a Plan and its related records into a shareable archive and reports the result through
 * onZipReady or onError. The work runs in one pass: the plan's counters are zeroed, then the plan
 * is serialized with Gson. Next, its reminder, instructions and workouts are read by plan id, and
 * exercises and intervals are read per workout. Each part is written as a JSON file into a
 * per-plan cache folder, together with a copy of the plan image. That folder is then merged into
 * an archive through mergeFiles. The success callback, the failure callback and the catch block
 * each call model.deletePlan(plan) before reporting.
 */
package app.ui.main

import kotlinx.coroutines.CoroutineScope
import app.ui.BackupFileUtils
import app.ui.mergeFiles
import co.garnobex.aion.model.databaseEntity.Exercise
import co.garnobex.aion.model.databaseEntity.Interval
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.ui.fragment.main.MainFragmentViewModel
import com.google.gson.Gson
import java.io.File

class SharePlanCoroutine(
    private val plan: Plan,
    private val model: MainFragmentViewModel,
    private val onError: () -> Unit,
    private val onZipReady: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, so this object can be handed to a launcher as a suspend
     * lambda or called directly with no arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        try {
            with(plan) {
                // These fields are set on the passed-in plan object itself, so the exported JSON
                // carries zeros for them.
                shared = 0
                executed = 0
                completed = 0
                edited = 0
                duplicated = 0
            }

            val planJson = Gson().toJson(plan)

            val exerciseList = mutableListOf<Exercise>()
            val intervalList = mutableListOf<Interval>()
            val reminder: Reminder? = with(model) {
                dataRepository.databaseManager.reminderDao().getByPlaneId(plan.id)
            }
            val _instructionList = with(model) {
                dataRepository.databaseManager.instructionDao().getByPlaneId(plan.id)
            }
            val workoutList = with(model) {
                dataRepository.databaseManager.workoutRepository().getWorkoutsByPlaneId(plan.id)
            }
            // Per-workout results are flattened, so two workouts with 3 and 2 exercises give one
            // 5-element exerciseList.
            workoutList.forEach {
                exerciseList.addAll(with(model) {
                    dataRepository.databaseManager.exerciseDao().getByWorkoutId(it.id)
                })
                intervalList.addAll(with(model) {
                    dataRepository.databaseManager.intervalDao().getIntervalsByWorkoutId(it.id)
                })
            }


            // An empty list yields null rather than an empty JSON array, and null is what gets
            // passed to writeTextFile.
            val exerciseJson =
                if (exerciseList.isNotEmpty()) Gson().toJson(exerciseList) else null

            val reminderJson = reminder?.let { Gson().toJson(it) }

            val intervalJson =
                if (intervalList.isNotEmpty()) Gson().toJson(intervalList) else null

            val instructionJson =
                if (_instructionList.isNotEmpty()) Gson().toJson(_instructionList) else null

            val workoutJson =
                if (workoutList.isNotEmpty()) Gson().toJson(workoutList) else null

            // This falls back to the internal cache when externalCacheDir is null. The trailing
            // slash lets file names be appended directly, for example id 42 gives
            // ".../sharing/42/plan.json".
            val uploadPath =
                (model.dataRepository.context.externalCacheDir ?: model.dataRepository.context.cacheDir).absolutePath + "/sharing/${plan.id}/"

            BackupFileUtils.writeTextFile(uploadPath, "plan.json", planJson)
            BackupFileUtils.writeTextFile(uploadPath, "workoutList.json", workoutJson)
            BackupFileUtils.writeTextFile(uploadPath, "reminder.json", reminderJson)
            BackupFileUtils.writeTextFile(uploadPath, "intervalList.json", intervalJson)
            BackupFileUtils.writeTextFile(uploadPath, "exerciseList.json", exerciseJson)
            BackupFileUtils.writeTextFile(uploadPath, "instructionList.json", instructionJson)

            // The image is copied only if that file exists, keeping its own name and overwriting
            // any earlier copy.
            plan.image?.let {
                val inFile = File(it)
                if (inFile.exists()) {
                    val name = inFile.name
                    val outFile = File("$uploadPath$name")
                    inFile.copyTo(outFile, true)
                }
            }

            val dirName = "$uploadPath${plan.name} ${fileTimestamp(System.currentTimeMillis())}.zip"
            val zipFile = File(dirName)
            val newZipFile =
                File("${uploadPath}Aion ${plan.name} ${fileTimestamp(System.currentTimeMillis())}.aion")
            // The folder is passed as a one-element list; the second lambda handles success and
            // the third handles failure.
            mergeFiles(
                listOf(File(uploadPath)),
                zipFile,
                { },
                {

                    with(model) {
                        deletePlan(plan)
                    }

                    zipFile.renameTo(newZipFile)


                    // The path reported is the renamed file's path, not the zip name built above.
                    onZipReady(newZipFile.absolutePath)

                },
                {
                    with(model) {
                        deletePlan(plan)
                    }
                    onError()
                }
            )


        } catch (e: Exception) {
            // This path and the merge failure callback both call onError.
            with(model) {
                deletePlan(plan)
            }
            // The trace is printed before onError, so the cause still shows in the log.
            e.printStackTrace()
            onError()
        }
    }

}
