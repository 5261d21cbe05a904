// Stand-in for React Native's Promise, handed in by the JavaScript side.
package com.facebook.react.bridge

interface Promise {
  fun resolve(value: Any?)
  fun reject(throwable: Throwable)
}
