/*
 * The tab selection ProfileFragment renders, plus whether to scroll the page to the top.
 */
package com.evtavio.profile.viewprofile

data class TabsState(
    val selectedTab: ProfileTab,
    val visibleTabs: List<ProfileTab>,
    val scrollUp: Boolean
)
