/*
 * A one-argument Function whose result type R is covariant.
 */
package functions

interface Function1<P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
