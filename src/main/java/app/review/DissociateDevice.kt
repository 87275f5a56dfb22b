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

/**
 * The device dissociation as MemberActions kind 0 launches it, the holders in the caller's order;
 * the trailing continuation is not used.
 */
internal class DissociateDevice(
    private val api: AccountApiClient,
    private val device: AccountDevice,
    private val devices: MutableState<List<AccountDevice>>,
    private val info: MutableState<String?>,
    private val infoError: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val pendingDevice: MutableState<AccountDevice?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dissociateDevice(
        api, device, devices, info, infoError, busy, pendingDevice,
    )
}
