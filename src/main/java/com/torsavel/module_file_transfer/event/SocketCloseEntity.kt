/*
 * Bundles a Socket with optional title and text strings to pass together.
 */
package com.torsavel.module_file_transfer.event

import java.net.Socket

data class SocketCloseEntity(val so: Socket, val title: String?, val str: String?)
