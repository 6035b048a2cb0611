/*
 * Stand-in for the unserved file/image-picker library (see FilePicker): the direction its
 * screen is laid out in.
 */
package picker

enum class LayoutDirection { LTR, RTL }
