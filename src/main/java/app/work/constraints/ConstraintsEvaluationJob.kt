/*
 * Keeps the controllers whose c check passes for spec, maps them through b(spec.j), and passes the
 * array onward with status and spec.
 */
package app.work.constraints

import A0.L_2
import M3.B_2
import M3.G_2
import Y2.e_2
import b3.q_2

internal suspend fun evaluateConstraints(controllers: PathNodeBuilder, spec: q_2, status: AnomalyStatus) {
    G_2.i(B_2(1, controllers.nodes.filter { (it as e_2).c(spec) }.map { (it as e_2).b(spec.j) }.toList().toTypedArray())).b(L_2(7, status, spec))
}
