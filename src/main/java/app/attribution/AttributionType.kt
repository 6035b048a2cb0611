/*
 * Four attribution states; only direct and indirect count as attributed, the other two do not.
 */
package app.attribution

enum class AttributionType {

    DIRECT, INDIRECT, UNATTRIBUTED, DISABLED;

    fun isDirect(): Boolean = this == DIRECT

    fun isIndirect(): Boolean = this == INDIRECT

    fun isAttributed(): Boolean = isDirect() || isIndirect()

}
