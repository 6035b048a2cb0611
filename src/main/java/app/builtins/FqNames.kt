package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

/**
 * The packages FunctionClassKind's kinds live in, as kotlin-reflect names them: kotlin,
 * kotlin.coroutines and kotlin.reflect.
 */
object FqNames {
    val functionPackage = StandardNames.BUILT_INS_PACKAGE_FQ_NAME
    val suspendFunctionPackage = StandardNames.COROUTINES_PACKAGE_FQ_NAME
    val kFunctionPackage = StandardNames.KOTLIN_REFLECT_FQ_NAME
}
