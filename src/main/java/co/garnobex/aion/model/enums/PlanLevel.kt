/*
 * Three plan difficulty levels, each with an id and a label, and lookups by either one.
 */
package co.garnobex.aion.model.enums

sealed class PlanLevel(val id: Int, val name: String) {
    class Beginner() : PlanLevel(0, "Beginner")
    class Intermediate() : PlanLevel(1, "Intermediate")
    class Advanced() : PlanLevel(2, "Advanced")

    companion object {
        /**
         * Any id other than 0 or 1, including negatives, yields Advanced.
         */
        fun getLevelWithId(id: Int): PlanLevel {
            when (id) {
                0 -> return Beginner()
                1 -> return Intermediate()
                else -> return Advanced()
            }
        }

        /**
         * Unmatched names such as "Expert" also yield Advanced. Each call builds a new instance,
         * so compare by id.
         */
        fun getLevelWithName(name: String): PlanLevel {
            return if (name == Beginner().name) {
                Beginner()
            } else if (name == Intermediate().name) {
                Intermediate()
            } else {
                Advanced()
            }
        }
    }
}
