// Stand-in for React Native's cookie store; the JDK's CookieManager keeps and sends the cookies.
package com.facebook.react.modules.network

import com.facebook.react.bridge.ReactApplicationContext
import java.net.CookieManager

class ForwardingCookieHandler(context: ReactApplicationContext) : CookieManager()
