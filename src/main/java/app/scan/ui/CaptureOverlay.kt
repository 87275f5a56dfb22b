/*
 * The frame guide over the camera preview: a swatch in each corner in the accent colour (ready or
 * not), and the live guidance of the latest LiveScanQuality ("Rapprochez-vous", "Trop sombre" ...)
 * under it. Called from decompiled Java as a box content lambda (scope, composer, changed).
 */
package app.scan.ui

import amc.reader.LiveScanQuality
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CaptureOverlay(@JvmField val accent: Long, @JvmField val qualityState: I0.Z_2) : x3.f_2 {
    override fun d(scope: Any?, composer: Any?, changed: Any?): Any {
        val composer = composer as I0.o_2
        for (corner in arrayOf(U0.c_2.h, U0.c_2.r, U0.c_2.s, U0.c_2.t)) {
            ImportScreens.AlignedSpacer(corner, accent, composer, 48)
        }
        val quality = qualityState.value as LiveScanQuality
        Text(quality.message, modifier = Modifier.padding(top = 72.dp), color = 0xFFFFFFFFL)
        return Unit
    }
}
