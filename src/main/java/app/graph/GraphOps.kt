/*
 * Declares the query and conversion operations that GraphOps implementations provide over the
 * internal type-model markers of kotlin-reflect. Handle, Item and Node are import aliases for the
 * type constructor, Kotlin type and type argument markers. Tree extends Item, and Key and Label
 * extend Handle, so methods take or return them interchangeably with the library types. Indexed
 * access comes in three forms, each returning a Node: getAt on a Tree, getEntryAt on an Item and
 * getItemAt on an argument list. No state or call order is declared here; all behaviour rests on
 * the implementation.
 */
package app.graph

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as Handle
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as Item
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as Node
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker

/**
 * Extending Equivalence means any implementation must also supply isSameAs, so one object answers
 * both Tree equality and every query declared below.
 */
interface GraphOps : Equivalence {
    fun isAttached(tree: Tree): Boolean
    fun isBound(handle: Handle): Boolean
    fun isPending(item: Item): Boolean
    fun isResolved(item: Item): Boolean
    fun isLocked(tree: Tree): Boolean
    fun getContainerOf(item: Item): Tree
    fun indexOfItem(node: Node): Int
    fun findTarget(descriptor: CapturedTypeMarker): CaptureStatus
    fun isHidden(item: Item): Boolean
    fun isVisible(handle: Handle): Boolean
    /**
     * Takes any TypeArgumentListMarker, such as a NodeList, paired with countItems for the size.
     */
    fun getItemAt(list: TypeArgumentListMarker, index: Int): Node
    fun isActive(item: Item): Boolean
    fun resolveLayout(label: Label): TypeParameterMarker
    fun obtainElement(descriptor: CapturedTypeMarker): Item
    fun isEnabled(descriptor: CapturedTypeMarker): Boolean
    fun isFrozen(handle: Handle): Boolean
    fun isEmpty(tree: Tree): Boolean
    fun handleOf(item: Item): Handle
    fun collectAll(handle: Handle): Collection<Item>
    fun isMarked(item: Item): Boolean
    fun isSelected(item: Item): Boolean
    fun getCursor(tree: Tree): DefinitelyNotNullTypeMarker
    /**
     * Compares two Handle values, separately from isSameAs, which compares Tree values.
     */
    fun areEquivalent(first: Handle, second: Handle): Boolean
    fun countItems(list: TypeArgumentListMarker): Int
    fun withSorted(tree: Tree, sorted: Boolean): Tree
    fun isRemovable(item: Item): Boolean
    fun getKind(tree: Tree): Handle
    fun depthOf(item: Item): Int
    fun getCreator(tree: Tree): CapturedTypeMarker
    fun mergeAll(items: List<Item>): Item
    fun wrap(item: Item): Tree
    fun asList(tree: Tree): TypeArgumentListMarker
    fun fromSpec(source: FlexibleTypeMarker): Tree
    fun isAllowed(handle: Handle): Boolean
    fun fromConfig(source: FlexibleTypeMarker): Tree
    fun listChildren(tree: Tree): Collection<Item>
    /**
     * Takes a Key, the Handle subtype that createNode returns, so a Key produced by createNode can
     * be passed straight back here.
     */
    fun lookup(key: Key): Node
    fun cloneNode(item: Item): Item
    fun countOf(handle: Handle): Int
    fun getRoot(item: Item): Tree
    fun isDirty(tree: Tree): Boolean
    fun isSupported(descriptor: CapturedTypeMarker): Boolean
    fun unwrapNode(item: Item): Item
    fun isComplete(tree: Tree): Boolean
    fun getEntryAt(item: Item, index: Int): Node
    fun isReadOnly(handle: Handle): Boolean
    fun getSlot(handle: Handle, index: Int): TypeParameterMarker
    fun setOwner(tree: Tree, handle: Handle)
    /**
     * Checks a TypeParameterMarker, such as one returned by getSlot or resolveLayout, against a
     * Handle.
     */
    fun acceptsSlot(slot: TypeParameterMarker, handle: Handle): Boolean
    /**
     * Returns the supertypes policy type nested in kotlin-reflect's TypeCheckerState rather than a
     * type of this package.
     */
    fun getStatus(tree: Tree): TypeCheckerState.SupertypesPolicy
    fun isTerminal(item: Item): Boolean
    fun copyOf(tree: Tree): Tree
    fun fromCursor(cursor: DefinitelyNotNullTypeMarker): Tree
    fun createNode(descriptor: CapturedTypeMarker): Key
    fun resolveSpec(source: FlexibleTypeMarker): DynamicTypeMarker
    fun toEntry(item: Item): Node
    fun countSlots(slot: TypeParameterMarker): Int
    fun toNode(node: Node): Item
    fun getSpec(item: Item): FlexibleTypeMarker
    fun isAssigned(node: Node): Boolean
    fun isOwned(handle: Handle): Boolean
    fun isTracked(handle: Handle): Boolean
    fun getAt(tree: Tree, index: Int): Node
}
