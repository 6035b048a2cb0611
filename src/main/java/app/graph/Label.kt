package app.graph

/**
 * A Handle subtype; GraphOps.resolveLayout maps a Label to a Slot.
 */
interface Label : Handle
