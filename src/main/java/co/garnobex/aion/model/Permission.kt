/*
 * Pairs a fixed permission string with a mutable title and a granted flag.
 */
package co.garnobex.aion.model

data class Permission(val permission: String , var title:String,var allowed: Boolean)
