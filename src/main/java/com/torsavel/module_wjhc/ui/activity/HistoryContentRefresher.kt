/*
 * Hands the stored list of string triples to the history activity's content adapter whenever
 * refresh is called.
 */
package com.torsavel.module_wjhc.ui.activity

class HistoryContentRefresher(private val activity: HistoryActivity, private val currentList: List<Triple<String, String, String>>) {
    suspend fun refresh() {
        activity.contentAdapter.submitList(currentList)
        // Redraws every visible row, even when the submitted list holds the same items as before.
        activity.contentAdapter.notifyDataSetChanged()
    }
}
