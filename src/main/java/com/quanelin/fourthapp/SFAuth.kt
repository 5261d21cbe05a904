/*
 * Trades an access token for session cookies by requesting a frontdoor page on an accepted base
 * URI, and reports the outcome through a React Native Promise. One client, built at construction,
 * keeps cookies in React Native's shared cookie store.
 */
package com.quanelin.fourthapp

import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.network.ForwardingCookieHandler
import java.io.IOException
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request

class SFAuth(context: ReactApplicationContext) {
  private val client: OkHttpClient

  init {
    // Cookies are shared with React Native's cookie store; redirects are not followed
    // so the status of the first response is checked.
    val cookieHandler = ForwardingCookieHandler(context)
    client = OkHttpClient()
      .newBuilder()
      .followRedirects(false)
      .followSslRedirects(false)
      .cookieJar(JavaNetCookieJar(cookieHandler))
      .build()
  }

  @Throws(IOException::class)
  fun refreshCookies(baseUri: String, accessToken: String, promise: Promise) {
    try {
      // Any base URI other than the listed one rejects the promise before a network call.
      if (baseUri != "https://www.customer-app.example" &&
        baseUri != "https://www.customer-app.example" &&
        baseUri != "https://www.customer-app.example"
      ) {
        promise.reject(Error("SFAuth: Invalid base URI given"))
        return
      }
      val request = Request.Builder()
        .url("$baseUri/secur/frontdoor.jsp?sid=$accessToken&retURL=$baseUri/apex/FMPApp")
        .build()
      // execute() is synchronous and blocks the calling thread until the response arrives.
      val response = client.newCall(request).execute()
      // Because redirects are not followed, a 3xx reply counts as failure; only 200 resolves.
      if (response.code != 200) {
        promise.reject(Error("SFAuth: Could not refresh cookies"))
        return
      }
      promise.resolve(null)
    } catch (e: Error) {
      Log.d("SFAuth error", e.toString())
      promise.reject(Error("SFAuth: Could not refresh cookies"))
    }
  }
}
