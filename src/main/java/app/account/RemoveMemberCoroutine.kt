/*
 * Deletes an organization member by its URL-encoded id, then returns the refreshed subscription,
 * throwing if that fetch failed.
 */
package app.account

import java.net.URLEncoder

internal suspend fun AccountApiClient.removeMemberCoroutine(memberId: String): AccountApiSubscriptionState {
    val encoded = URLEncoder.encode(memberId, Charsets.UTF_8.name())
    callApi(method = "DELETE", path = "/api/v1/organizations/members/$encoded", token = getAccessToken())
    return getSubscription().getOrThrow()
}
