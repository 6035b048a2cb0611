/*
 * Keeps nested script variable scopes that an interpreter evaluates nodes in. Through its no-arg
 * constructor, it also keeps the state for a dependency-ordered graph walk, with the same four
 * fields serving either role. Names resolve by walking parent links, and child() nests a scope
 * that shares the interpreter. visit needs a no-arg instance, because it casts the second field to
 * the graph type, while the scope methods need the other constructor.
 */
package app.graph2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.util2.e_2;

import r.h_2;

import script.Halt;
import script.Interpreter;
import script.Node;
import script.Value;

public final class VariableScope {
  // As a scope these hold the parent, the interpreter, the variables and the constants;
  // the no-arg constructor uses them as pool, dependency map, result list and visit set.
  public final Object parentOrPool;
  public final Object interpreterOrGraph;
  public final Object valuesOrResult;
  public final Object constantsOrVisited;

  public VariableScope(VariableScope parent, Interpreter interpreter) {
    valuesOrResult = new HashMap<>();
    constantsOrVisited = new HashMap<>();
    parentOrPool = parent;
    interpreterOrGraph = interpreter;
  }

  public final VariableScope child() {
    return new VariableScope(this, (Interpreter) interpreterOrGraph);
  }

  /**
   * A key that is not held locally but is defined in an ancestor is written there: a child
   * assigning x while its parent holds x updates the parent. Otherwise the key is set in this
   * scope, a constant key is left unchanged, and null removes the entry.
   */
  public final void assign(String key, Value value) {
    if (!((Map) valuesOrResult).containsKey(key)) {
      VariableScope parent = (VariableScope) parentOrPool;
      if (parent != null && parent.isDefined(key)) {
        ((VariableScope) parentOrPool).assign(key, value);
        return;
      }
    }

    if (((Map) constantsOrVisited).containsKey(key)) {
      return;
    }

    if (value == null) {
      ((Map) valuesOrResult).remove(key);
      return;
    }
    ((Map) valuesOrResult).put(key, value);
  }

  /**
   * Unlike assign, this acts only on this scope, so it can shadow a parent's binding; null removes
   * the local entry.
   */
  public final void define(String key, Value value) {
    if (((Map) constantsOrVisited).containsKey(key)) {
      return;
    }

    if (value == null) {
      ((Map) valuesOrResult).remove(key);
      return;
    }
    ((Map) valuesOrResult).put(key, value);
  }

  public final boolean isDefined(String key) {
    if (((Map) valuesOrResult).containsKey(key)) {
      return true;
    }

    VariableScope parent = (VariableScope) parentOrPool;
    if (parent != null) {
      return parent.isDefined(key);
    }
    return false;
  }

  public final Value lookup(String key) {
    if (((Map) valuesOrResult).containsKey(key)) {
      return (Value) ((Map) valuesOrResult).get(key);
    }

    VariableScope parent = (VariableScope) parentOrPool;
    if (parent == null) {
      // Reached only when no scope in the parent chain holds the key.
      throw new IllegalArgumentException(String.format("%s is not defined", key));
    }
    return parent.lookup(key);
  }

  public VariableScope() {
    parentOrPool = new e_2<>(10);
    interpreterOrGraph = new h_2<>();
    valuesOrResult = new ArrayList<>();
    constantsOrVisited = new HashSet<>();
  }

  /**
   * Interprets each child in index order in this scope and returns the last result. A Halt stops
   * the loop early and is itself returned, and a node with no children gives Value.NONE.
   */
  public final Value evaluateAll(Node node) {
    Value value = Value.NONE;
    Iterator iterator = node.indices();
    while (iterator.hasNext()) {
      int index = (Integer) iterator.next();
      value = ((Interpreter) interpreterOrGraph).interpret(this, node.child(index));
      if (value instanceof Halt) {
        break;
      }
    }
    return value;
  }

  public final Value evaluate(Value node) {
    return ((Interpreter) interpreterOrGraph).interpret(this, node);
  }

  // Depth-first visit that adds each object after its dependencies.
  public final void visit(Object object, ArrayList results, HashSet visited) {
    // Objects already placed are skipped, so a shared dependency appears once. visited holds only
    // the current path, so meeting an object already on it means a cycle. For A depending on B and
    // B on C, results become C, B, A.
    if (results.contains(object)) {
      return;
    }

    if (visited.contains(object)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }

    visited.add(object);
    ArrayList dependencies = (ArrayList) ((h_2) interpreterOrGraph).getOrDefault(object, null);
    if (dependencies != null) {
      int size = dependencies.size();
      for (int i = 0; i < size; i++) {
        visit(dependencies.get(i), results, visited);
      }
    }
    visited.remove(object);
    results.add(object);
  }
}
