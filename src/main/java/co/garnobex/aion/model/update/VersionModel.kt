/*
 * A version record keyed by a String version rather than a number. All fields default to null.
 */
package co.garnobex.aion.model.update

data class VersionModel(
    val id: Int? = null,
    val package_name: String? = null,
    val description: String? = null,
    val version: String? = null,
    val status: Int? = null,
    val deprecation_date: Long? = null,
    val market_link: String? = null
) {
    /**
     * Constant names "versions" and "version".
     */
    companion object {
        const val TABLE_NAME = "versions"
        const val VERSION_FIELD = "version"
    }
}
