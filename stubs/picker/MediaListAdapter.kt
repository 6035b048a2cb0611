/*
 * Stand-in for the unserved file/image-picker library (see FilePicker): the grid of media the
 * picker shows, in the app's item_layout. A tap is handed to the entry callback with this list;
 * progress(position) is how that callback selects the entry.
 */
package picker

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.archive.callback.ExtractionCallback
import co.garnobex.aion.R
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import media.Media
import media.callback.MediaCallback
import media.callback.ProgressCallback

class MediaListAdapter(
    private val entryCallback: ExtractionCallback,
    private val maxSelection: Int,
    private val accentColor: Int,
    preselected: List<Media>,
) : RecyclerView.Adapter<MediaListAdapter.Holder>(), MediaCallback, ProgressCallback {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val items = mutableListOf<Media>()

    /** The selected entries in the order they were chosen. */
    val selection = preselected.toMutableList()

    fun append(page: List<Media>) {
        val start = items.size
        items.addAll(page)
        mark()
        notifyItemRangeInserted(start, page.size)
    }

    // Each entry's selected flag and order (1-based) follow the selection.
    private fun mark() {
        for (media in items) {
            val index = selection.indexOfFirst { it.id == media.id }
            media.selected = index >= 0
            media.order = index + 1
        }
    }

    /** Selects the entry at position, or clears it when it was selected. A full selection gives up its oldest entry. */
    override fun progress(position: Int) {
        val media = items[position]
        if (!selection.removeAll { it.id == media.id }) {
            if (selection.size >= maxSelection) {
                selection.removeAt(0)
            }
            selection.add(media)
        }
        mark()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val media = items[position]
        val view = holder.itemView
        Glide.with(view).load(media.file).into(view.findViewById<ImageView>(R.id.iv_image))
        view.findViewById<TextView>(R.id.tv_path).text = media.file.name
        view.findViewById<TextView>(R.id.tv_file_size).text =
            Formatter.formatShortFileSize(view.context, media.file.length())
        view.findViewById<View>(R.id.frame_checked).visibility = if (media.selected) View.VISIBLE else View.GONE
        view.findViewById<MaterialCardView>(R.id.card_order).setCardBackgroundColor(accentColor)
        view.findViewById<TextView>(R.id.tv_order).text = media.order.toString()
        view.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                entryCallback.onEntry(items[at], at, this)
            }
        }
    }
}
