/*
 * Supplies supertypes for function class descriptors. Plain and suspend kinds get one supertype
 * from FunctionSupertype.create, with the boolean marking suspend; every other kind gets none.
 */
package app.functions

import app.storage.StorageManager
import app.supertypes.AbstractSupertypes
import app.types.KotlinType

class FunctionClassSupertypes(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
    AbstractSupertypes(storageManager, containingClass) {

    override fun getSupertypes(): List<KotlinType> {
        // The cast relies on the containing class being the FunctionClassDescriptor passed to the
        // constructor.
        val functionClassDescriptor = this.containingClass as FunctionClassDescriptor
        return when (functionClassDescriptor.functionKind) {
            FunctionClassKind.Function -> listOf(FunctionSupertype.create(functionClassDescriptor, false))
            FunctionClassKind.SuspendFunction -> listOf(FunctionSupertype.create(functionClassDescriptor, true))
            else -> emptyList()
        }
    }

}
