/*
 * Drives the main screen and its import flow: requests such as backup, profile image or web pages
 * go out as one-shot live data events for the activity to act on, while recent workouts are read
 * on the IO dispatcher and posted back. A picked .aion file takes one of two paths: importFromUri
 * inspects its type and posts an importDecision for the user to confirm, while importEntity copies
 * it into cacheDir/temp and passes the folder of the same base name to importBackupFiles.
 * importBackupFiles writes the JSON entities through databaseManager and copies images, then
 * reports the name and the imported workout or plan through the caller's callback. For billing,
 * billPrefManager has to be assigned before initBilling's listener receives purchases, because the
 * listener reads and writes it.
 */
package co.garnobex.aion.ui.activity

import android.content.res.AssetManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callback.ExerciseListType
import app.callback.InstructionListType
import app.callback.IntervalListType
import app.callback.WorkoutListType
import co.garnobex.aion.model.databaseEntity.Plan
import co.garnobex.aion.model.databaseEntity.Reminder
import co.garnobex.aion.model.databaseEntity.Workout
import co.garnobex.aion.model.enums.ItemType
import com.google.gson.Gson
import app.ui.core.CoreViewModel
import app.di3.AppComponent
import events.SingleLiveEvent as EventLiveData
import app.prefs.ObjectPrefs
import storage.resolveFile
import app.subscription.BillModel
import app.subscription.SubDetailModel
import billing.ListSubmitter as m_2
import billing.SubmitterListener as n_2
import model.BillingError
import model.ProductInfo
import model.PurchaseInfo
import purchase.PurchaseType
import app.ui.BackupFileUtils
import events.SingleLiveEvent
import app.ui.copyFile
import app.files.UriUtils as UriPathUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.Intent
import androidx.lifecycle.LiveData
import app.callback.AddNeededFilesCoroutine
import app.callback.checkForUpdate
import co.garnobex.aion.R
import co.garnobex.aion.model.enums.Type
import co.garnobex.aion.ui.pay.PayActivity

/**
 * Everything reaches the app through dataRepo, which supplies the context, prefManager and
 * databaseManager used below.
 */
class ShareViewModel(private val dataRepo: AppComponent) : CoreViewModel(dataRepo) {
    /**
     * A lateinit property, so reading it before assignment throws
     * UninitializedPropertyAccessException; onProductPurchases depends on it being set first.
     */
    lateinit var billPrefManager: ObjectPrefs
    /**
     * Assigned only by initBilling; onCleared checks isInitialized so a ViewModel that never
     * started billing can still be cleared.
     */
    lateinit var myBillingConnector: m_2
    private var importRunning = false
    /**
     * The offered subscriptions; the first entry with isSelected supplies the period when no saved
     * bill data has one.
     */
    var existingPurchases = ArrayList<SubDetailModel>()
    val titleLiveData = SingleLiveEvent<String>()
    val subtitleLiveData = SingleLiveEvent<String>()
    val loadingState = EventLiveData<Boolean>()
    var planLiveData = EventLiveData<Pair<Long, Plan>>()
    var workoutLiveData = EventLiveData<Pair<Long, Workout>>()
    var purchaseLiveData = EventLiveData<PurchaseInfo>()
    /**
     * Created on first access; stepLiveData and getCountLiveData then hand out the same instance
     * on every call.
     */
    private val stepLazy by lazy { MutableLiveData<Int>() }
    private val countLazy by lazy { MutableLiveData<Int>() }
    val stepLiveData get() = stepLazy
    fun getCountLiveData() = countLazy
    /**
     * Receives at most three recently started workouts from getWorkoutList, posted from a
     * background thread.
     */
    var workoutListLiveData = EventLiveData<List<Workout>?>()
    val restoreStatus = SingleLiveEvent<Boolean>()

    // What the drawer and the ripple show, observed by MainActivity
    val workoutRippleVisible = MutableLiveData<Boolean>()
    val intervalColor = MutableLiveData<String>()
    val showNameDialog = EventLiveData<Boolean>()
    val contactEmail = EventLiveData<String>()
    // The store link of a version that must be (deprecated) or may be (updatable) updated
    val deprecatedMarketLink get() = subtitleLiveData
    val updatableMarketLink get() = titleLiveData
    val prefsCleared = MutableLiveData<Boolean>()
    val backupRequest = EventLiveData<Boolean>()
    val profileImageRequest = EventLiveData<Boolean>()
    // A page for the in-app web view
    val webPageUrl = EventLiveData<String>()
    // A picked file whose type is known: (uri, type, id), to be confirmed by the user
    val importDecision = EventLiveData<Triple<Uri, Int, String>>()
    var rippleHidden = false
    /**
     * Kept private and mutable; importRequest and messages expose it read-only as LiveData.
     */
    private val importRequestEvent = EventLiveData<Boolean>()
    private val messageEvent = EventLiveData<String>()

    fun importRequest(): LiveData<Boolean> = importRequestEvent

    fun messages(): LiveData<String> = messageEvent

    /**
     * Seeds the preset library and the alert sounds on the first start.
     */
    suspend fun loadInitialData() {
        // Builds the seeding object with this ViewModel and invokes it at once, suspending until
        // it returns.
        AddNeededFilesCoroutine(this)()
    }

    /**
     * A new session: the version check may run again once, and the recent workouts are read. On a
     * first launch the seeding closes and replaces the database, so they are read at its end
     * (ShareViewModelResetAction) instead.
     */
    fun load() {
        dataRepo.prefManager.putBooleanRes(R.string.checked_update_in_current_session, false)
        // The flag defaults to false, so the list is only read here once that preference has been
        // written as true.
        if (dataRepo.prefManager.getBooleanRes(R.string.pref_cleared_index_dir_v2, false)) getWorkoutList()
    }

    fun loadWorkoutList() = getWorkoutList()

    /** After a workout or a plan was deleted: the recent workouts are read again. */
    fun refresh() = getWorkoutList()

    /** The version check (CheckForUpdateCoroutine), off the main thread. */
    fun startUpdateCheck() = viewModelScope.launch(Dispatchers.IO) { checkForUpdate() }

    /**
     * These request methods set value directly rather than posting it, so they must be called on
     * the main thread.
     */
    fun pickProfileImage() {
        profileImageRequest.value = true
    }

    fun backupData() {
        backupRequest.value = true
    }

    fun importData() {
        importRequestEvent.value = true
    }

    fun contactUs() {
        contactEmail.value = CONTACT_EMAIL
    }

    fun openPrivacyPolicy() {
        webPageUrl.value = dataRepo.context.getString(R.string.privacy_policy_url)
    }

    fun openPremium() {
        openViewer(Intent(dataRepo.context, PayActivity::class.java))
    }

    // Started from the application context, so it needs a task of its own.
    private fun openViewer(intent: Intent) {
        try {
            dataRepo.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // A failed start, such as a missing activity, is only logged, and the caller gets no
            // signal.
            e.printStackTrace()
        }
    }

    /**
     * Called once the user chose to be reminded later of an update.
     */
    fun onEntryRecorded() {
        // Each call builds and connects a new billing object through initBilling and replaces the
        // stored reference.
        initBilling()
    }

    /**
     * Reads a picked .aion file: a shared workout or plan is handed on for the user to confirm,
     * a backup or an unknown file is reported.
     */
    suspend fun importFromUri(uri: Uri, requestCode: Int, fileName: String) = withContext(Dispatchers.IO) {
        // Progress is ignored; errors and the outcome are posted rather than set because this runs
        // on the IO dispatcher.
        BackupFileUtils.importBackup(dataRepo.context, uri, {}, { messageEvent.postValue(it) }) { type, id ->
            if (type == Type.TYPE_WORKOUT.type || type == Type.TYPE_PLAN.type || type == Type.TYPE_BACK_UP.type) {
                // Workout, plan and backup types are posted as (uri, type, id) for the UI to
                // confirm.
                importDecision.postValue(Triple(uri, type, id))
            } else {
                // Any other type code produces a message that includes the picked file's name.
                messageEvent.postValue("Unsupported file type! $fileName")
            }
        }
    }


    /**
     * Called once the main screen has switched to the tab of an imported plan or workout: the
     * import that brought it in is over.
     */
    fun reset() {
        importRunning = false
    }

    override fun onCleared() {
        if (::myBillingConnector.isInitialized) {
            myBillingConnector.release()
        }
    }

    fun initBilling() {
        // Only the "basic" subscription is registered, with no consumable or non-consumable
        // products.
        val billingConnector = m_2(dataRepo.context).apply {
            consumableIds = null
            nonConsumableIds = null
            subscriptionIds = arrayListOf("basic")
            autoAcknowledge = true
            autoConsume = true
            loggingEnabled = true
            connect()
        }

        this.myBillingConnector = billingConnector
        billingConnector.eventListener = object : n_2 {

            override fun onProductDetails(productDetails: List<ProductInfo>) {}

            override fun onProductPurchases(
                productType: PurchaseType, purchases: List<PurchaseInfo>
            ) {
                // Only the PurchaseType constant at ordinal 1 is handled; reports for every other
                // type are ignored.
                if (productType.ordinal == 1) {
                    // An empty or null list clears the saved bill data.
                    if (purchases.isNullOrEmpty()) {
                        billPrefManager.clear()
                    } else {
                        // Each purchase overwrites the single saved object, so with several
                        // purchases the last one in the list is what remains.
                        for (purchase in purchases) {
                            // Saved period first, then the selected offer, and 1 when neither is set
                            var productPeriod = billPrefManager.loadObject()?.productPeriod ?: 0
                            // Example: a saved period of 0 and a selected offer with period 6 give
                            // 6; with no selected offer the value stays 0 and is stored as 1.
                            if (productPeriod == 0) {
                                productPeriod = existingPurchases.firstOrNull { it.isSelected }?.productPeriod ?: 0
                            }
                            val billData = BillModel(
                                product = purchase.product,
                                purchaseToken = purchase.purchaseToken,
                                orderId = purchase.orderId,
                                purchaseTime = purchase.purchaseTime,
                                isAcknowledged = purchase.isAcknowledged,
                                productPeriod = if (productPeriod == 0) 1 else productPeriod,
                            )
                            billPrefManager.saveObject(billData)
                        }

                    }
                }
            }

            override fun onPurchaseConsumed(purchase: PurchaseInfo) {}
            override fun onBillingError(billingConnector: m_2, result: BillingError) {}

            override fun onPurchasesUpdated(purchases: List<PurchaseInfo>) {}
            override fun onPurchaseFound(purchaseInfo: PurchaseInfo) {}

        }
    }

    // Restores the entities and images of an extracted backup folder, then reports what was imported
    suspend fun importBackupFiles(
        backupFolder: File,
        categoryId: Long,
        onImported: (String, Workout?, Plan?) -> Unit,
    ) {
        var categoryName = ""
        var importedWorkout: Workout? = null
        var importedPlan: Plan? = null
        // The workout or plan goes first: replacing it deletes its stored rows, which must not
        // take the imported ones with them.
        backupFolder.listFiles()?.sortedBy { it.name != "workout.json" && it.name != "plan.json" }?.forEach {
            val databaseManager = dataRepo.databaseManager
            when (it.name) {
                "reminder.json" -> {
                    // A read failure is logged and parsed as empty text, and Gson returns null for
                    // empty input.
                    val importedReminder =
                        Gson().fromJson(try {
                            it.readText()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        }, Reminder::class.java)
                    databaseManager.reminderDao().update(importedReminder)
                }

                "workout.json" -> {
                    val workout =
                        Gson().fromJson(try {
                            it.readText()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        },
                            Workout::class.java)
                    val workoutById =
                        databaseManager.workoutRepository().getWorkout(workout.id)
                    if (null != workoutById) {
                        // await lets the old workout's deletion finish before the imported one is
                        // upserted.
                        deleteWorkout(workoutById).await()
                    }
                    // The file's category is replaced by the one the caller chose.
                    workout.categoryId = categoryId
                    // If both workout.json and plan.json are present, whichever is handled later
                    // decides the category name.
                    categoryName = workout.name ?: ""
                    databaseManager.workoutRepository().upsert(workout)
                    importedWorkout = workout

                }

                "instructionList.json" -> {
                    databaseManager.instructionDao().insertOrReplaceAll(
                        Gson().fromJson(try {
                            it.readText()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        },
                            InstructionListType().type)
                    )
                }

                "intervalList.json" -> {
                    databaseManager.intervalDao().insertIntervals(
                        Gson().fromJson(try {
                            it.readText()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        },
                            IntervalListType().type)
                    )
                }

                "workoutList.json" -> {
                    val importedWorkouts: ArrayList<Workout> =
                        Gson().fromJson(try {
                            it.readText()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        },
                            WorkoutListType().type)
                    // Every workout in the list is inserted as parsed; only the single
                    // workout.json entry receives the caller's categoryId.
                    databaseManager.workoutRepository().insertAll(importedWorkouts)
                }

                "exerciseList.json" -> {
                    databaseManager.exerciseDao().insertOrReplaceAll(
                        Gson().fromJson(try {
                            it.readText()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        },
                            ExerciseListType().type)
                    )
                }

                "plan.json" -> {
                    val plan =
                        Gson().fromJson(try {
                            it.readText()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            ""
                        }, Plan::class.java)
                    val planById = databaseManager.planDao().getPlanById(plan.id)
                    if (null != planById) {
                        // Deletes by way of the parsed plan, which shares its id with the stored
                        // one found above.
                        deletePlan(plan).await()
                    }
                    plan.categoryId = categoryId
                    // Parsed plans are always stored with the IMPORTED item type, whatever the
                    // file held.
                    plan.type = ItemType.IMPORTED.getValue()
                    categoryName = plan.name ?: ""
                    databaseManager.planDao().upsertPlan(plan)
                    importedPlan = plan
                }
            }


            // Every file, JSON included, reaches this check after the when block above.
            val category = it.name.lowercase(Locale.getDefault())
            val extensions = listOf("jpg", "png", "gif", "jpeg", "webp")

            // The match is a substring test on the lowercased name, so "Cover.PNG" becomes
            // "cover.png" and matches "png".
            if (extensions.any { ext -> category.contains(ext) }) {
                // A failed copy is logged and the loop goes on with the remaining files.
                try {
                    val targetDirectory =
                        resolveFile(it, dataRepo.context)
                    it.copyTo(
                        File("${targetDirectory?.absolutePath}/${it.name}"),
                        overwrite = true
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // Called on the coroutine that ran the import, which is the IO dispatcher when started
        // from importEntity.
        onImported(categoryName, importedWorkout, importedPlan)
    }

    suspend fun checkWorkoutExist(workoutId: String): Boolean {
        // True only when the lookup by id returns a value.
        return dataRepo.databaseManager.workoutRepository().getWorkoutId(workoutId) != null
    }

    /**
     * Copies an asset to a file path and returns true only when every step completes; a null
     * argument fails the !! check, and that exception is caught and turns into false.
     */
    fun copyAsset(
        assetManager: AssetManager,
        fromAssetPath: String?,
        toPath: String?
    ): Boolean {
        var resultStatus = false
        try {
            val `in`: InputStream = assetManager.open(fromAssetPath!!)
            // createNewFile makes sure the file exists; FileOutputStream then truncates it, so an
            // existing file is overwritten.
            File(toPath!!).createNewFile()
            val out: OutputStream = FileOutputStream(toPath)
            val buffer = ByteArray(1024)
            var read: Int? = 0
            // also stores each chunk's byte count in read, up to 1024, before the comparison; -1
            // marks the end of the asset.
            while (`in`.read(buffer).also { read = it } != -1) {
                out.write(buffer, 0, read!!)
            }
            `in`.close()
            out.flush()
            out.close()
            resultStatus = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return resultStatus
    }

    fun getWorkoutList() {
        viewModelScope.launch(Dispatchers.IO) {
            val workout = dataRepo.databaseManager.workoutRepository().getRecentlyStarted(3)
            // postValue is used because this runs on the IO dispatcher.
            workoutListLiveData.postValue(workout)
        }
    }

    fun importEntity(uri: Uri, categoryId: Long, onError: (String) -> Unit, function: (name: String, Workout?, Plan?) -> Unit) {
        // GlobalScope work is not cancelled when the ViewModel is cleared, and onError may be
        // invoked from a background thread.
        GlobalScope.launch {
            try {
                // When no file path can be resolved, the URI string stands in for it, and only its
                // name parts are used below.
                val path =
                    UriPathUtils.getPath(dataRepo.context, uri)
                        ?: uri.toString()

                val variablePath = "${dataRepo.context.cacheDir.absolutePath}/temp/"


                val file = File(path)

                // Only names ending in "aion" pass, unless the URI text contains "whatsapp":
                // "Leg.aion" is accepted, while "notes.txt" from any other URI is rejected.
                if (file.extension != "aion" && !uri.toString().contains("whatsapp")) {
                    onError("Unsupported file type!")
                    return@launch
                }

                val variableDir = File(variablePath)
                if (!variableDir.exists()) {
                    variableDir.mkdirs()
                }
                // For ".../Leg Day.aion", the file is copied to cacheDir/temp/Leg Day.zip, and the
                // folder imported later is cacheDir/temp/Leg Day.
                val destinationPath = variablePath + file.nameWithoutExtension + ".zip"
                val outputFile = File(destinationPath)
                BackupFileUtils.copyUriToFile(dataRepo.context, uri, outputFile)
                // The same path as outputFile, the copied .zip.
                val destinationDir = File(destinationPath)


                val sourceDir = File(variablePath + file.nameWithoutExtension)
                // copyFile receives the folder path, the .zip path and three callbacks; the second
                // starts the entity import on that folder, and the third reports a generic error.
                copyFile(sourceDir, destinationDir, {}, {
                    // This inner work runs on viewModelScope, so it is cancelled if the ViewModel
                    // is cleared, unlike the outer launch.
                    viewModelScope.launch(Dispatchers.IO) {
                        importBackupFiles(
                            File(variablePath + file.nameWithoutExtension), categoryId,
                            function
                        )
                    }
                }, { onError("An error occurred") })

            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception in resolving, copying or starting the import ends up as the same
                // generic error.
                onError("An error occurred")
            }
        }
    }

    companion object {
        const val CONTACT_EMAIL = "feedback@app.example"
    }
}
