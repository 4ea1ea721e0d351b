package com.torsavel.wjhc

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`
 * launches the launcher activity and prints what the home page shows. -Dwjhc.bind / -Dwjhc.search
 * set the address the app binds to and the one it searches (default 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = startApp()
        val home = activity.supportFragmentManager.fragments.first { it.isVisible }
        println("${activity.title} — ${home.javaClass.simpleName}")
        texts(home.requireView()).forEach { println(it) }
    }
}
