package app.graph

/**
 * Every Tree is also an Item, so it fits any Item parameter.
 */
interface Tree : Item
