// Stands in for the phone's MediaStore (authority "media"), which Robolectric does not have:
// one SQLite table of the files in external storage, answering the app's queries and deletes.
package com.galtavel.video.clearphone.stubs

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore.Files.FileColumns
import java.io.File

class MediaStoreProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE NOT NULL, " +
                "_size INTEGER, _display_name TEXT, date_modified INTEGER, mime_type TEXT, media_type INTEGER)"
        )
        scan()
        return true
    }

    /**
     * Brings the table in line with external storage: rows of removed files go, new files get a
     * row (in path order), changed ones their new size and date. Like a phone's media scanner it
     * skips hidden names and Android/data, Android/obb.
     */
    fun scan() {
        val root = Environment.getExternalStorageDirectory()
        val skipped = setOf(File(root, "Android/data"), File(root, "Android/obb"))
        val files = root.walkTopDown()
            .onEnter { it !in skipped && !it.name.startsWith(".") }
            .filter { it.isFile && !it.name.startsWith(".") }
            .sortedBy { it.path }
        db.beginTransaction()
        try {
            db.query("files", arrayOf("_data"), null, null, null, null, null).use {
                while (it.moveToNext()) {
                    val path = it.getString(0)
                    if (!File(path).isFile) db.delete("files", "_data = ?", arrayOf(path))
                }
            }
            files.forEach { file ->
                val mime = mimeType(file.name)
                val values = ContentValues().apply {
                    put(FileColumns.DATA, file.path)
                    put(FileColumns.SIZE, file.length())
                    put(FileColumns.DISPLAY_NAME, file.name)
                    put(FileColumns.DATE_MODIFIED, file.lastModified() / 1000)
                    put(FileColumns.MIME_TYPE, mime)
                    put(FileColumns.MEDIA_TYPE, mediaType(mime))
                }
                if (db.update("files", values, "_data = ?", arrayOf(file.path)) == 0) {
                    db.insert("files", null, values)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor = select(uri, projection, selection, selectionArgs, sortOrder, null)

    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        val limit = if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT))
            "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)}, ${args.getInt(ContentResolver.QUERY_ARG_LIMIT)}" else null
        return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit)
    }

    // The selection and the sort order go to SQLite as given. As on Android 11 and later, a LIMIT in
    // the sort order is refused: the window comes as QUERY_ARG_LIMIT and QUERY_ARG_OFFSET.
    private fun select(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?, limit: String?
    ): Cursor {
        require(sortOrder?.contains("limit", ignoreCase = true) != true) { "Invalid token LIMIT" }
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder, limit)
    }

    /**
     * Only the row is removed here and the file on disk stays, whereas the phone's MediaStore also
     * deletes the file; so a later scan() brings the row back while the file still exists.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        db.delete("files", where(uri, selection), selectionArgs)

    /**
     * The row gets media_type only from values, never from the URI's images, video or audio
     * segment, unlike the phone's MediaStore; a row inserted without MEDIA_TYPE is then found only
     * through .../external/file.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insertOrThrow("files", null, values))

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        db.update("files", values, where(uri, selection), selectionArgs)

    /**
     * Gives null for every URI, where the phone's MediaStore answers a MIME type for the URIs it
     * knows.
     */
    override fun getType(uri: Uri): String? = null

    /** content://media/external/{images,video,audio}/media see one media type, .../external/file all rows. */
    private fun where(uri: Uri, selection: String?): String? {
        val type = when (uri.pathSegments.getOrNull(1)) {
            "images" -> FileColumns.MEDIA_TYPE_IMAGE
            "video" -> FileColumns.MEDIA_TYPE_VIDEO
            "audio" -> FileColumns.MEDIA_TYPE_AUDIO
            "file" -> null
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        return listOfNotNull(type?.let { "media_type = $it" }, selection?.let { "($it)" })
            .joinToString(" AND ").ifEmpty { null }
    }

    companion object {
        /**
         * Only these extensions get a MIME type; any other file gets null and MEDIA_TYPE_NONE,
         * though the phone's MediaStore knows many more extensions.
         */
        private val mimeTypes = mapOf(
            "txt" to "text/plain",
            "html" to "text/html",
            "pdf" to "application/pdf",
            "epub" to "application/epub",
            "doc" to "application/msword",
            "xls" to "application/vnd.ms-excel",
            "ppt" to "application/vnd.ms-powerpoint",
            "apk" to "application/vnd.android.package-archive",
            "jpg" to "image/jpeg",
            "png" to "image/png",
            "mp4" to "video/mp4",
            "avi" to "video/avi",
            "mp3" to "audio/mpeg",
            "wav" to "audio/x-wav"
        )

        private fun mimeType(name: String): String? = mimeTypes[name.substringAfterLast('.', "").lowercase()]

        private fun mediaType(mime: String?): Int = when (mime?.substringBefore('/')) {
            "image" -> FileColumns.MEDIA_TYPE_IMAGE
            "video" -> FileColumns.MEDIA_TYPE_VIDEO
            "audio" -> FileColumns.MEDIA_TYPE_AUDIO
            else -> FileColumns.MEDIA_TYPE_NONE
        }
    }
}
