/*
 * Maps each family of function types to a package and a name prefix, and converts between a family
 * with an arity and its class identifier. functionClassId joins prefix and arity into a class
 * name. parseKindWithArity reverses this by matching the package and prefix, then reading the rest
 * of the name as decimal digits.
 */
package app.functions

import app.builtins.FqNames
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

enum class FunctionClassKind(val packageFqName: FqName, val prefix: String) {
    Function(FqNames.functionPackage, "Function"),
    SuspendFunction(FqNames.suspendFunctionPackage, "SuspendFunction"),
    KFunction(FqNames.kFunctionPackage, "KFunction"),
    KSuspendFunction(FqNames.kFunctionPackage, "KSuspendFunction");

    /**
     * For example, Function with arity 2 gives the class name Function2 in the function package.
     */
    fun functionClassId(arity: Int): ClassId = ClassId(packageFqName, Name.identifier(prefix + arity))

    companion object {

        data class KindWithArity(val kind: FunctionClassKind, val arity: Int)

        // Splits a name like "Function2" into its kind and arity; null when the name doesn't match
        fun parseKindWithArity(s: String, packageFqName: FqName): KindWithArity? {
            /**
             * KFunction and KSuspendFunction share a package, but neither prefix starts the other,
             * so at most one entry can match.
             */
            val kind = entries.find {
                it.packageFqName == packageFqName && s.startsWith(it.prefix)
            } ?: return null

            val arityString = s.substring(kind.prefix.length)
            if (arityString.isEmpty()) return null

            var arity = 0

            for (ch in arityString) {
                val digit = ch - '0'
                // Any non-digit character, a sign included, rejects the whole name, so
                // "Function2x" yields null.
                if (digit !in 0..9) return null

                // Decimal accumulation: for "12" the value goes 0*10+1=1, then 1*10+2=12.
                arity = arity * 10 + digit
            }

            return KindWithArity(kind, arity)
        }
    }

}
