// Stand-in for react-native-navigation's host activity.
package com.reactnativenavigation

open class NavigationActivity : android.app.Activity()
