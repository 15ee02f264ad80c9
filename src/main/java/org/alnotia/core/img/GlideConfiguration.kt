package org.alnotia.core.img

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide setup: images are cached on disk in [GLIDE_CARCH_DIR] under the app's cache dir (the
 * folder the settings screen measures and clears), at most [DISK_CACHE_SIZE] bytes.
 */
class GlideConfiguration : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, GLIDE_CARCH_DIR, DISK_CACHE_SIZE))
    }

    /**
     * Off: Glide does not scan the manifest for old-style modules, and this module's options are
     * the only ones.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    companion object {
        /** Same folder name Glide uses by default, so the size is right with or without this module. */
        val GLIDE_CARCH_DIR: String = DiskCache.Factory.DEFAULT_DISK_CACHE_DIR

        /**
         * 250 MiB, that is 250 × 1024 × 1024 = 262,144,000 bytes. It is a Long because the cache
         * factory takes a long.
         */
        const val DISK_CACHE_SIZE = 250L * 1024 * 1024
    }
}
