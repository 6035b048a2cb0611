package app.callback

import co.garnobex.aion.model.databaseEntity.Instruction
import pa.a_2

/**
 * Concrete subclass that fixes ArrayList<Instruction> as the type argument.
 */
class InstructionListType : a_2<ArrayList<Instruction>>()
