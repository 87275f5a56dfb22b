/*
 * Posts an invitation for the trimmed, lowercased email, then returns the refreshed subscription
 * state, throwing if that fetch failed.
 */
package app.account

import org.json.JSONObject

internal suspend fun AccountApiClient.inviteMemberCoroutine(email: String): AccountApiSubscriptionState {
    callApi(
        method = "POST",
        path = "/api/v1/organizations/invitations",
        body = JSONObject().put("email", email.trim().lowercase()),
        token = getAccessToken(),
    )
    return getSubscription().getOrThrow()
}
