/*
 * Integer codes telling title instructions (1) apart from description instructions (2).
 */
package co.garnobex.aion.model.enums

enum class InstructionType(val type: Int) {
    TYPE_TITLE(1), TYPE_DESCRIPTION(2)
}
