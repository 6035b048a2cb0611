/*
 * Declares Tree, an Item subtype that GraphOps methods take and return.
 */
package app.graph

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as Item

interface Tree : Item
