/*
 * Holds two strings, compared by both values as a data class.
 */
package com.torsavel.module_file_transfer.event

data class PairEntity(val first: String, val second: String)
