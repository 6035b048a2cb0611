/*
 * Declares Marker, a Handle subtype with no members of its own.
 */
package app.graph

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as Handle

interface Marker : Handle
