/*
 * A two-argument Function whose result type R is covariant.
 */
package functions

interface Function2<P1, P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
