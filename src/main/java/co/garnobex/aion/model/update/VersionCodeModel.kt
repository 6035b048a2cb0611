/*
 * Holds one version record with a numeric version_code, links, status, gateway and Long
 * timestamps. Every field is nullable and defaults to null, so an instance can be built with no
 * arguments.
 */
package co.garnobex.aion.model.update

data class VersionCodeModel(
    val id: Int? = null,
    val package_name: String? = null,
    val description: String? = null,
    val market_link: String? = null,
    val direct_link: String? = null,
    val version_code: Int? = null,
    val status: Int? = null,
    val gateway: Int? = null,
    val deprecation_date: Long? = null,
    val release_date: Long? = null
) {
    /**
     * String names "versions_code" and "version_code" kept as compile-time constants.
     */
    companion object {
        const val TABLE_NAME = "versions_code"
        const val VERSION_FIELD = "version_code"
    }
}
