/*
 * Captures ArrayList<Instruction> as a Gson TypeToken, keeping its element type.
 */
package app.callback

import co.garnobex.aion.model.databaseEntity.Instruction
import com.google.gson.reflect.TypeToken

class InstructionListType : TypeToken<ArrayList<Instruction>>()
