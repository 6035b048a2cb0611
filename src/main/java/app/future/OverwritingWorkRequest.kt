/*
 * Builds work requests whose builder stores WorkManager's OverwritingInputMerger class name on
 * construction; b() wraps the builder in a new request.
 */
package app.future

import androidx.work.OverwritingInputMerger
import app.future.o_2

class OverwritingWorkRequest constructor(builder: Builder) :
  o_2(builder.a, builder.b, builder.c) {

  class Builder(workerClass: Class<*>) :
    o_2.a_2(workerClass) {
    override fun c(): o_2.a_2 = this

    init {
      b.d = OverwritingInputMerger::class.java.name
    }

    override fun b(): o_2 = OverwritingWorkRequest(this)
  }
}
