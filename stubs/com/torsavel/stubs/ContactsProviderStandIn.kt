package com.torsavel.stubs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName

/**
 * Stand-in for the device's contacts provider, which Robolectric does not have. It answers only
 * what ContactUtils asks: raw contact and data row inserts, and the Phone.CONTENT_URI query of
 * display name and number. Rows live in memory for the life of the provider. Tests and runs
 * register it with Robolectric.buildContentProvider(ContactsProviderStandIn::class.java)
 *     .create(ContactsContract.AUTHORITY).
 */
class ContactsProviderStandIn : ContentProvider() {

    private var rawContactCount = 0L

    private val dataRows = mutableListOf<ContentValues>()

    override fun onCreate() = true

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri? = when (uri) {
        ContactsContract.RawContacts.CONTENT_URI -> ContentUris.withAppendedId(uri, ++rawContactCount)
        ContactsContract.Data.CONTENT_URI -> {
            dataRows.add(ContentValues(values))
            ContentUris.withAppendedId(uri, dataRows.size.toLong())
        }
        else -> null
    }

    /**
     * Phone rows in insertion order, each with the name of its raw contact. Selection and sort
     * order are ignored.
     */
    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        if (uri != Phone.CONTENT_URI) return null
        val columns = projection ?: arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)
        val cursor = MatrixCursor(columns)
        dataRows.filter { it.getAsString(ContactsContract.Data.MIMETYPE) == Phone.CONTENT_ITEM_TYPE }.forEach { phone ->
            val name = dataRows.firstOrNull {
                it.getAsString(ContactsContract.Data.MIMETYPE) == StructuredName.CONTENT_ITEM_TYPE &&
                    it.getAsLong(ContactsContract.Data.RAW_CONTACT_ID) == phone.getAsLong(ContactsContract.Data.RAW_CONTACT_ID)
            }?.getAsString(StructuredName.DISPLAY_NAME)
            cursor.addRow(columns.map {
                when (it) {
                    Phone.DISPLAY_NAME -> name
                    else -> phone.get(it)
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
