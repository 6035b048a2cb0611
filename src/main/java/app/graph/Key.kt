package app.graph

/**
 * A Key is a Handle; GraphOps.createNode returns one and lookup turns it into a Node.
 */
interface Key : Handle
