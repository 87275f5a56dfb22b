/*
 * Waits one second, then logs that no capability or loss callback arrived and publishes
 * ConstraintsNotMet(7) through the sink.
 */
package app.work.constraints

import L3.y_2
import L3.z_2
import S2.w_2
import kotlinx.coroutines.delay

internal suspend fun networkConstraintTimeout(controller: NetworkCallbackController, sink: z_2) {
  delay(1000)

  w_2.e().a(
    ConstraintTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms",
  )

  (sink as y_2).p(ConstraintsNotMet(7))
}
