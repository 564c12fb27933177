package com.daldebex.bangyal

import android.content.Context
import java.io.File

/** The app's folders; App sets the root at start. */
object AppStorage {
    private lateinit var root: File

    fun init(context: Context) {
        root = context.filesDir
    }

    fun photoDir() = File(root, "photos").apply { mkdirs() }
}
