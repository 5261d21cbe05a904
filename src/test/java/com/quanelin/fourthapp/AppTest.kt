/*
 * Runs Robolectric tests on the JVM: one builds and sets up MainActivity and checks it is not
 * finishing, the other passes a foreign base URI to SFAuth.refreshCookies through a capturing
 * Promise and checks the rejection message.
 */
package com.quanelin.fourthapp

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
  @Test
  fun mainActivityStarts() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    assertFalse(activity.isFinishing)
  }

  @Test
  fun refreshCookiesRejectsOtherBaseUri() {
    var error: Throwable? = null
    // Keeps only the rejection, so error stays null if the call resolves or never settles, and the
    // assertion then fails.
    val promise = object : Promise {
      override fun resolve(value: Any?) {}
      override fun reject(throwable: Throwable) { error = throwable }
    }
    SFAuth(ReactApplicationContext(RuntimeEnvironment.getApplication()))
      .refreshCookies("https://other.example", "token", promise)
    assertEquals("SFAuth: Invalid base URI given", error?.message)
  }
}
