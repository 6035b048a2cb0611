package app.category.dao

import co.garnobex.aion.model.databaseEntity.Instruction

/**
 * The `instruction` table, implemented by InstructionDaoImpl.
 */
interface InstructionDao {
    suspend fun getByPlaneId(planeId: String?): List<Instruction>

    suspend fun deleteByPlane(planeId: String?)

    /** Inserts each instruction, or updates the row with its id. */
    suspend fun insertAll(instructions: List<Instruction>)

    suspend fun insertOrReplaceAll(instructions: List<Instruction>)

    suspend fun delete(instruction: Instruction)

    /** Inserts the instruction, or updates the row with its id. */
    suspend fun update(instruction: Instruction)
}
