/*
 * Fetches the subscription plan list with a GET that sends no token and maps each JSON object to a
 * SubscriptionPlan. Network and I/O failures become API exceptions, and malformed JSON becomes an
 * IllegalStateException. The connection is always disconnected before the mapping starts.
 */
package app.account

import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal suspend fun AccountApiClient.fetchPlansCoroutine(): List<SubscriptionPlan> {
    // Throws IllegalArgumentException before any connection is opened when no backend is
    // configured.
    require(isBackendConfigured()) { "Le backend LorvaVik n’est pas configuré." }
    val endpoint = backendBaseUrl().buildUrl("/api/v1/plans")
    val response = URL(endpoint).openConnection() as HttpURLConnection
    val array = try {
        response.requestMethod = "GET"
        response.connectTimeout = 20_000
        response.readTimeout = 75_000
        response.setRequestProperty("Accept", "application/json")
        val status = response.responseCode
        // Error statuses are read from errorStream, and a missing stream yields an empty string.
        val body = (if (status in 200..299) response.inputStream else response.errorStream)
            ?.bufferedReader()
            ?.use { it.readText() }
            .orEmpty()
        if (status !in 200..299) {
            // Une réponse d'erreur illisible est remplacée par un objet vide.
            throw runCatching { JSONObject(body) }.getOrElse { JSONObject() }.parseApiError(status)
        }
        // An empty or whitespace-only body is treated as having no plans, which gives an empty
        // list.
        if (body.isBlank()) JSONArray() else JSONArray(body)
    } catch (exception: SocketTimeoutException) {
        throw exception.toApiException()
    } catch (exception: UnknownHostException) {
        throw exception.toApiException()
    } catch (exception: SSLException) {
        throw exception.toApiException()
    } catch (exception: ConnectException) {
        throw exception.toApiException()
    } catch (exception: NoRouteToHostException) {
        throw exception.toApiException()
    } catch (exception: IOException) {
        throw exception.toApiException()
    } catch (exception: JSONException) {
        // A JSONException from parsing the success body is wrapped, with the original kept as its
        // cause.
        throw IllegalStateException("Réponse invalide du service LorvaVik.", exception)
    } finally {
        response.disconnect()
    }
    // Mapping runs after the connection is disconnected, and a missing or mistyped field is
    // wrapped in an IllegalStateException like a malformed body.
    return try { List(array.length()) { index ->
        array.getJSONObject(index).let { item ->
            SubscriptionPlan(
                item.getString("id"),
                item.getString("name"),
                item.getInt("price_xof"),
                item.getInt("duration_days"),
                item.getInt("mobile_limit"),
                item.getInt("desktop_limit"),
                item.getInt("seats"),
            )
        }
    } } catch (exception: JSONException) {
        throw IllegalStateException("Réponse invalide du service LorvaVik.", exception)
    }
}
