/*
 * Deletes an invitation by its URL-encoded id, so a slash cannot add path segments, then returns
 * the refreshed subscription state.
 */
package app.account

import java.net.URLEncoder

internal suspend fun AccountApiClient.revokeInvitationCoroutine(invitationId: String): AccountApiSubscriptionState {
    val encoded = URLEncoder.encode(invitationId, Charsets.UTF_8.name())
    callApi(method = "DELETE", path = "/api/v1/organizations/invitations/$encoded", token = getAccessToken())
    return getSubscription().getOrThrow()
}
