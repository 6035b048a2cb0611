/*
 * Stand-in for the unserved file/image-picker library (see picker.FilePicker): the picker's list
 * of media as an entry callback (ExtractionCallback.onEntry) receives it. The list also
 * implements ProgressCallback, which the entry callback casts it to.
 */
package media.callback

interface MediaCallback
