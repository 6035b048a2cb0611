package app.graph

/**
 * A Handle subtype that adds no members of its own.
 */
interface Marker : Handle
