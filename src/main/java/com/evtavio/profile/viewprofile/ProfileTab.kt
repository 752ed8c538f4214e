/*
 * Profile tabs, each carrying the string resource that ProfileFragment uses as its pager tab
 * title.
 */
package com.evtavio.profile.viewprofile

import com.evtavio.profile.R

enum class ProfileTab(val titleRes: Int) {
    LISTINGS(R.string.tab_listings),
    REVIEWS(R.string.tab_reviews),
    ABOUT(R.string.tab_about),
    TIMELINE(R.string.tab_timeline),
}
