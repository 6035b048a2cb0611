package app.graph

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as Handle

/**
 * A Handle subtype; GraphOps.resolveLayout maps a Label to a Slot.
 */
interface Label : Handle
