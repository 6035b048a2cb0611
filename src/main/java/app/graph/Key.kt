/*
 * Key is a Handle subtype; GraphOps.createNode returns one and lookup accepts one.
 */
package app.graph

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as Handle

interface Key : Handle
