/*
 * Stand-in for the unserved file/image-picker library (see picker.FilePicker): an entry callback
 * that accepts the tapped entry passes its position back here, and the picker's list selects it
 * (or clears it when it was selected).
 */
package media.callback

interface ProgressCallback {
    fun progress(position: Int)
}
