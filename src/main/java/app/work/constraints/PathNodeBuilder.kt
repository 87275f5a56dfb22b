/*
 * Collects an ordered list of nodes tagged with an integer kind. The list is filled in one of two
 * ways: each drawing call appends its own node type, or the list comes prefilled with constraint
 * controllers built from the trackers. List order is simply the order of the calls, and entries
 * are never merged or validated.
 */
package app.work.constraints

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.state.ConstraintController
import app.state.NetworkMeteredController
import app.state.NetworkNotRoamingController
import app.state.ParameterizedConstraintController
import app.sync.ConstraintTrackers
import h1.A_2
import h1.j_2
import h1.k_2
import h1.l_2
import h1.m_2
import h1.n_2
import h1.p_2
import h1.s_2
import h1.t_2
import h1.u_2
import h1.x_2
import h1.z_2

/**
 * The nodes list is public and mutable, so other code such as evaluateConstraints reads it
 * directly. In this class, kind only sets the initial capacity in the single-argument constructor.
 */
internal class PathNodeBuilder(val nodes: ArrayList<Any?>, val kind: Int) {
  // Kind 4 presizes the list for 32 entries, every other kind for 9.
  constructor(kind: Int) : this(ArrayList(if (kind == 4) 32 else 9), kind)

  /**
   * Prefills the builder with the constraint controllers and tags it with kind 0.
   */
  constructor(trackers: ConstraintTrackers) : this(createConstraintControllers(trackers), 0)

  fun addNode(node: Any?) {
    // Rejecting null here means this method never adds a null entry, even though the element type
    // allows one.
    if (node == null) {
      throw NullPointerException("Set contributions cannot be null")
    }
    nodes.add(node)
  }

  fun close() {
    // Nothing stops repeated calls, so each call to close appends j_2.c again.
    nodes.add(j_2.c)
  }

  /**
   * Absolute and relative variants append different node types, so the list keeps the coordinate
   * mode of every step. Arguments are stored exactly as given.
   */
  fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
    nodes.add(k_2(x1, y1, x2, y2, x3, y3))
  }

  fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
    nodes.add(s_2(dx1, dy1, dx2, dy2, dx3, dy3))
  }

  fun horizontalTo(x1: Float) {
    nodes.add(l_2(x1))
  }

  fun relativeHorizontalTo(dx1: Float) {
    nodes.add(t_2(dx1))
  }

  fun moveTo(x1: Float, y1: Float) {
    nodes.add(m_2(x1, y1))
  }

  fun relativeMoveTo(dx1: Float, dy1: Float) {
    nodes.add(u_2(dx1, dy1))
  }

  fun lineTo(x1: Float, y1: Float) {
    nodes.add(n_2(x1, y1))
  }

  fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
    nodes.add(p_2(x1, y1, x2, y2))
  }

  fun relativeQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    nodes.add(x_2(dx1, dy1, dx2, dy2))
  }

  fun verticalTo(y1: Float) {
    nodes.add(A_2(y1))
  }

  fun relativeVerticalTo(dy1: Float) {
    nodes.add(z_2(dy1))
  }
}

// The network callback controller is only created from API 28 on; absent controllers are left out.
private fun createConstraintControllers(trackers: ConstraintTrackers): ArrayList<Any?> {
  // Type 0 is the charging check; the BatteryTracker constructor is the battery-not-low check.
  val batteryChargingController = ParameterizedConstraintController(trackers.batteryCharging, 0)
  val batteryNotLowController = ParameterizedConstraintController(trackers.batteryNotLow)
  val storageNotLowController = ParameterizedConstraintController(trackers.storageNotLow, 4)
  val networkTracker = trackers.network
  // The network controller and the network status controller share one tracker and differ only in
  // their second argument, 2 versus 3.
  val networkController = ParameterizedConstraintController(networkTracker, 2)
  val networkStatusController = ParameterizedConstraintController(networkTracker, 3)
  val networkNotRoamingController = NetworkNotRoamingController(networkTracker)
  val networkMeteredController = NetworkMeteredController(networkTracker)
  val networkCallbackController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    val connectivityManager = trackers.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    NetworkCallbackController(connectivityManager)
  } else {
    null
  }
  // The list order matches this array, with seven controllers before P and eight from P on.
  // evaluateConstraints filters the list in this same order.
  return arrayOf<ConstraintController?>(batteryChargingController, batteryNotLowController, storageNotLowController, networkController, networkStatusController, networkNotRoamingController, networkMeteredController, networkCallbackController).filterNotNullTo(ArrayList<Any?>())
}
