package com.torsavel.module_wjhc.entity

/**
 * name and phone are what is sent as JSON and what equality compares. checkSelect is the
 * selection dialog's state: @Transient keeps it out of the JSON, and being outside the
 * constructor keeps it out of equals.
 */
data class MyContacts(val name: String, val phone: String) {
    @Transient
    var checkSelect = false
}
