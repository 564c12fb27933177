package com.daldebex.bangyal

import android.content.Context
import java.io.File

/** The app's folders, under its private files dir; App sets the root at start. */
object AppStorage {
    private lateinit var root: File

    fun init(context: Context) {
        root = context.filesDir
    }

    @JvmStatic
    fun photoDir(): File = File(root, "photos").apply { mkdirs() }
}
