package app.graph

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as Node
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker

/**
 * Both a list of nodes and a TypeArgumentListMarker; capacity only pre-sizes it and is no limit.
 */
class NodeList(capacity: Int) : ArrayList<Node>(capacity), TypeArgumentListMarker
