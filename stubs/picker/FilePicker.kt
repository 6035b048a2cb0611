/*
 * Stand-in for the unserved file/image-picker library this project calls (no registry serves it),
 * written from its callers: ImagePickerUtils.pickImage (the plan image) and ActionClickListener2
 * (the profile picture) open it with the arguments below. It lists the device's media of one
 * FileType from MediaStore, page by page through the tree's paging.MediaPagingSource, in a grid on
 * a bottom sheet laid out from the app's file_picker and item_layout. A tap goes to the entry
 * callback, which selects the entry through ProgressCallback or refuses it; the submit button
 * hands the selected entries to the list callback. Only the members the code calls are here.
 */
package picker

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.archive.callback.ExtractionCallback
import app.archive.callback.ExtractionListCallback
import co.garnobex.aion.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import filetype.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.Media
import paging.ApplicationHolder
import paging.PagingSourceFactory

object FilePicker {

    // The first page is three later pages long, as MediaPagingSource's offsets expect.
    private const val INITIAL_LOAD = 60
    private const val PAGE_LOAD = 20

    /**
     * Shows the picker. textColor colours the title and the submit text on a bar of barColor;
     * accentColor marks the order of a selected entry. At most maxSelection entries are selected
     * at once; preselected entries (by id) start selected. The sheet opens at heightRatio of the
     * screen height, in spanCount columns.
     */
    @JvmStatic
    fun open(
        activity: AppCompatActivity,
        title: String,
        textColor: Int,
        submitText: String,
        barColor: Int,
        accentColor: Int,
        fileType: FileType,
        direction: LayoutDirection,
        cancelable: Boolean,
        spanCount: Int,
        maxSelection: Int,
        heightRatio: Float,
        preselected: ArrayList<Media>,
        listCallback: ExtractionListCallback,
        entryCallback: ExtractionCallback,
    ) {
        val dialog = BottomSheetDialog(activity)
        val root = LayoutInflater.from(activity).inflate(R.layout.file_picker, null)
        root.layoutDirection =
            if (direction == LayoutDirection.RTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        root.findViewById<MaterialCardView>(R.id.card_line).setCardBackgroundColor(barColor)
        root.findViewById<TextView>(R.id.tv_title).apply {
            text = title
            setTextColor(textColor)
        }
        val adapter = MediaListAdapter(entryCallback, maxSelection, accentColor, preselected)
        root.findViewById<TextView>(R.id.btn_submit).apply {
            text = submitText
            setTextColor(textColor)
            setOnClickListener {
                // Nothing selected: the sheet stays open.
                if (adapter.selection.isNotEmpty()) {
                    dialog.dismiss()
                    listCallback.onEntries(adapter.selection.toMutableList())
                }
            }
        }
        val progress = root.findViewById<ProgressBar>(R.id.progress)
        val list = root.findViewById<RecyclerView>(R.id.rv_files)
        list.layoutManager = GridLayoutManager(activity, spanCount)
        list.adapter = adapter

        val source = PagingSourceFactory(ApplicationHolder(activity.application), fileType).invoke()
        var nextKey: Int? = null
        var loading = false
        fun load(key: Int?) {
            loading = true
            progress.visibility = View.VISIBLE
            activity.lifecycleScope.launch {
                val params: LoadParams<Int> =
                    if (key == null) LoadParams.Refresh(null, INITIAL_LOAD, false)
                    else LoadParams.Append(key, PAGE_LOAD, false)
                val result = withContext(Dispatchers.IO) { source.load(params) }
                progress.visibility = View.GONE
                loading = false
                // A failed page (an Error result) ends the list where it is.
                nextKey = (result as? LoadResult.Page)?.let { page ->
                    adapter.append(page.data)
                    page.nextKey
                }
            }
        }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val key = nextKey
                if (!loading && key != null && !recyclerView.canScrollVertically(1)) {
                    load(key)
                }
            }
        })

        dialog.setContentView(root)
        dialog.setCancelable(cancelable)
        dialog.behavior.peekHeight = (activity.resources.displayMetrics.heightPixels * heightRatio).toInt()
        dialog.show()
        load(null)
    }
}
