/*
 * Declares an activity whose behavior comes entirely from NavigationActivity, with no overrides.
 */
package com.quanelin.fourthapp

import com.reactnativenavigation.NavigationActivity

class MainActivity : NavigationActivity()
