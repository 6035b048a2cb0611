/*
 * Wraps an IllegalAccessException, kept as the cause, in a plain Exception subclass.
 */
package app.reflect

class ReflectAccessException(e: IllegalAccessException) : Exception(e)
