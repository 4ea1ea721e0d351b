package com.torsavel.module_wjhc.utils

import android.content.ContentUris
import android.content.ContentValues
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.blankj.utilcode.util.Utils
import com.torsavel.module_wjhc.entity.MyContacts

/**
 * Reads and writes the phone's contacts. Both calls block, so callers run them on IO.
 */
object ContactUtils {

    /**
     * One entry per phone number, so a contact with two numbers gives two entries.
     */
    fun getAllContacts(): List<MyContacts> {
        val list = mutableListOf<MyContacts>()
        Utils.getApp().contentResolver.query(
            Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null
        )?.use {
            while (it.moveToNext()) {
                list.add(MyContacts(it.getString(0), it.getString(1)))
            }
        }
        return list
    }

    /**
     * Adds a new contact with one mobile number; an existing contact of the same name is not merged.
     */
    fun addContact(name: String, phone: String) {
        val resolver = Utils.getApp().contentResolver
        val rawContactId = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())!!)
        resolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
            put(StructuredName.DISPLAY_NAME, name)
        })
        resolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
            put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
            put(Phone.NUMBER, phone)
            put(Phone.TYPE, Phone.TYPE_MOBILE)
        })
    }
}
