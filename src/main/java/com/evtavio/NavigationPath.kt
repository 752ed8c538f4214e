/*
 * Pairs each bottom navigation menu item id with an action string meant for selecting that same
 * item again.
 */
package com.evtavio

/**
 * Sealed with exactly four objects, so a when over NavigationPath can be exhaustive without an
 * else branch.
 */
sealed class NavigationPath(val selectedItemId: Int, val duplicateClickAction: String) {
    object Home: NavigationPath(
        selectedItemId = R.id.navigation_home,
        duplicateClickAction = "com.evtavio.navigation.BOTTOM_NAVIGATION_ACTION_HOME_AGAIN"
    )
    object Search: NavigationPath(
        selectedItemId = R.id.navigation_search,
        duplicateClickAction = "com.evtavio.navigation.BOTTOM_NAVIGATION_ACTION_SEARCH_AGAIN"
    )
    object Messages: NavigationPath(
        selectedItemId = R.id.navigation_messages,
        duplicateClickAction = "com.evtavio.navigation.BOTTOM_NAVIGATION_ACTION_MESSAGING_AGAIN"
    )
    object Profile: NavigationPath(
        selectedItemId = R.id.navigation_profile,
        duplicateClickAction = "com.evtavio.navigation.BOTTOM_NAVIGATION_ACTION_PROFILE_AGAIN"
    )
}
