/*
 * Deletes a device through the account API and reflects the result in Compose state: device list,
 * message with error flag, busy and pending markers.
 */
package app.review

import androidx.compose.runtime.MutableState
import app.account.AccountApiClient
import app.account.AccountDevice

internal suspend fun dissociateDevice(
    api: AccountApiClient,
    device: AccountDevice,
    devices: MutableState<List<AccountDevice>>,
    info: MutableState<String?>,
    infoError: MutableState<Boolean>,
    busy: MutableState<Boolean>,
    pendingDevice: MutableState<AccountDevice?>,
) {
    api.deleteDevice(device.id).onSuccess {
        devices.value = devices.value.filterNot { it.id == device.id }
        info.value = "Appareil dissocié."
        infoError.value = false
    }.onFailure {
        info.value = it.message ?: "Dissociation impossible."
        infoError.value = true
    }
    // Reached after either outcome, so the busy and pending states always reset.
    busy.value = false
    pendingDevice.value = null
}
