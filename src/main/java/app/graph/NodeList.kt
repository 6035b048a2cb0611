package app.graph

/**
 * Both a list of nodes and a ScrollToNewListAction; capacity only pre-sizes it and is no limit.
 */
class NodeList(capacity: Int) : ArrayList<Node>(capacity), ScrollToNewListAction
