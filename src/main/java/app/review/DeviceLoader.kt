/*
 * Fetches devices and members for an email on the IO dispatcher, publishes both to Compose state
 * and ends initial loading.
 */
package app.review

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountDevice
import app.account.AccountOrganization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDevices(
    context: Context,
    email: String,
    devices: MutableState<List<AccountDevice>>,
    members: MutableState<List<AccountOrganization>>,
    initialLoading: MutableState<Boolean>,
) {
    // The background work yields the devices first and the members second.
    val loaded = withContext(Dispatchers.IO) {
        DeviceListRequest(context, email)
    }
    devices.value = loaded.first
    members.value = loaded.second
    // Cleared only after both lists are set, so the first display has full data.
    initialLoading.value = false
}
