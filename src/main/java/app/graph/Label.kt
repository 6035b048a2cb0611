package app.graph

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as Handle

/**
 * A Handle subtype; GraphOps.resolveLayout maps a Label to a TypeParameterMarker.
 */
interface Label : Handle
